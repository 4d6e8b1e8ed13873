/*
 * Dismisses the activity's thankYouDialog before finishing so the dialog is not left on a closing
 * window, then finishAffinity ends the activities below it in the task and finish ends this one.
 */
package app.lock.ui;

import android.view.View;

import com.miralio.lockscreen.applock.lovescreen.Lock_APP_ExitActivity;

// Closes the exit dialog and the whole app
public class ExitConfirmClickListener implements View.OnClickListener {
    public final Lock_APP_ExitActivity activity;

    public ExitConfirmClickListener(Lock_APP_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.thankYouDialog.dismiss();
        this.activity.finishAffinity();
        this.activity.finish();
    }
}
