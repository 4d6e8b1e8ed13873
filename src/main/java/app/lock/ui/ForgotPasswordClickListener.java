/*
 * Click handler that opens the Lock_APP_Team_Forget_Password screen, starting it from the context
 * held by the bound PinLockView rather than from the clicked view; the PIN screen itself is left
 * as it is.
 */
package app.lock.ui;

import android.content.Intent;
import android.view.View;

import com.miralio.lockscreen.applock.lovescreen.Lock_APP_Team_Forget_Password;

public class ForgotPasswordClickListener implements View.OnClickListener {
    public final PinLockView passcodeScreen;

    public ForgotPasswordClickListener(PinLockView passcodeScreen) {
        this.passcodeScreen = passcodeScreen;
    }

    @Override
    public void onClick(View v) {
        passcodeScreen.context.startActivity(
                new Intent(passcodeScreen.context, Lock_APP_Team_Forget_Password.class)
        );
    }
}
