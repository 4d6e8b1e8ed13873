package app.lock.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.miralio.lockscreen.applock.lovescreen.Lock_APP_ExitActivity;

// Consumes every key event except the release of the back key
public class BackKeyListener implements DialogInterface.OnKeyListener {
    public BackKeyListener(Lock_APP_ExitActivity activity) {
    }

    /**
     * Returning true consumes the event.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the back key's release gets through to the dialog's default handling.
        return !(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);
    }
}
