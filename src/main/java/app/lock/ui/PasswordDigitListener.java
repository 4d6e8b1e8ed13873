package app.lock.ui;

import android.view.View;

/**
 * Click handler for the 9 key; passes the digit "9" to the PIN view.
 */
public class PasswordDigitListener implements View.OnClickListener{
    public final PinLockView pinLock;

    public PasswordDigitListener(PinLockView pinLock) {
        this.pinLock = pinLock;
    }

    @Override
    public void onClick(View view) {

        pinLock.setPassword("9");
    }
}
