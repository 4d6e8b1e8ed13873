/*
 * Keypad click handler that passes the digit string "4" to the bound PinLockView's setPassword,
 * ignoring which view was clicked.
 */
package app.lock.ui;

import android.view.View;

public class Digit4ClickListener implements View.OnClickListener {
    public final PinLockView passcodeScreen;

    public Digit4ClickListener(PinLockView passcodeScreen) {
        this.passcodeScreen = passcodeScreen;
    }

    @Override
    public void onClick(View v) {
        passcodeScreen.setPassword("4");
    }
}
