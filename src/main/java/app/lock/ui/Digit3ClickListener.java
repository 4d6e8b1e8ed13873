/*
 * Keypad click handler that passes the digit string "3" to the bound PinLockView's setPassword,
 * ignoring which view was clicked.
 */
package app.lock.ui;

import android.view.View;

public class Digit3ClickListener implements View.OnClickListener {
    public final PinLockView passcodeScreen;

    public Digit3ClickListener(PinLockView passcodeScreen) {
        this.passcodeScreen = passcodeScreen;
    }

    @Override
    public void onClick(View v) {
        passcodeScreen.setPassword("3");
    }
}
