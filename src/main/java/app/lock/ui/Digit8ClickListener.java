/*
 * Keypad click handler that passes the digit string "8" to the bound PinLockView's setPassword,
 * ignoring which view was clicked.
 */
package app.lock.ui;

import android.view.View;

public class Digit8ClickListener implements View.OnClickListener {
    public final PinLockView passcodeScreen;

    public Digit8ClickListener(PinLockView passcodeScreen) {
        this.passcodeScreen = passcodeScreen;
    }

    @Override
    public void onClick(View v) {
        passcodeScreen.setPassword("8");
    }
}
