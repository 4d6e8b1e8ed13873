/*
 * Click handler for the exit screen that starts Lock_APP_Team_SelectLockActivity with the exit
 * activity as context, then finishes the exit activity so going back from the selection screen
 * does not return to it.
 */
package app.lock.ui;

import android.content.Intent;
import android.view.View;

import com.miralio.lockscreen.applock.lovescreen.Lock_APP_ExitActivity;
import com.miralio.lockscreen.applock.lovescreen.Lock_APP_Team_SelectLockActivity;

// Opens the lock selection screen and closes the exit screen
public class LockSelectClickListener implements View.OnClickListener {
    public final Lock_APP_ExitActivity activity;

    public LockSelectClickListener(Lock_APP_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Lock_APP_Team_SelectLockActivity.class));
        activity.finish();
    }
}
