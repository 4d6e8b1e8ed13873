/*
 * On click, shows the exit activity's thankYouDialog and sets its nativeAdContainer to GONE, which
 * also frees that container's layout space.
 */
package app.lock.ui;

import android.view.View;

import com.miralio.lockscreen.applock.lovescreen.Lock_APP_ExitActivity;

public class ExitButtonListener  implements View.OnClickListener {
    public final Lock_APP_ExitActivity activity;

    public ExitButtonListener(Lock_APP_ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.thankYouDialog.show();
        activity.nativeAdContainer.setVisibility(View.GONE);
    }
}
