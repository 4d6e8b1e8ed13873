package app.lock.ui;

import android.view.View;

/**
 * Passes the single digit "9" to the PIN view.
 */
public class Digit9ClickListener implements View.OnClickListener{
    public final PinLockView passcodeScreen;

    public Digit9ClickListener(PinLockView passcodeScreen) {
        this.passcodeScreen = passcodeScreen;
    }

    @Override
    public void onClick(View view) {

        passcodeScreen.setPassword("9");
    }
}
