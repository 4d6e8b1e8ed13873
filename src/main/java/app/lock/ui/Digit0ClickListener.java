/*
 * Keypad click handler that passes the digit string "0" to the bound PinLockView's setPassword,
 * ignoring which view was clicked.
 */
package app.lock.ui;

import android.view.View;

public class Digit0ClickListener implements View.OnClickListener {
    public final PinLockView passcodeScreen;
    public Digit0ClickListener(PinLockView passcodeScreen) {
        this.passcodeScreen = passcodeScreen;
    }
    @Override
    public void onClick(View v) {
        passcodeScreen.setPassword("0");
    }
}
