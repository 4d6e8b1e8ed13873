/*
 * Backspace for the four PIN boxes on the bound PinLockView: each press resets the prompt text and
 * empties the last filled box, restoring its unset background.
 */
package app.lock.ui;

import android.view.View;

import com.miralio.lockscreen.applock.lovescreen.R;

public class PasscodeBackspaceListener implements View.OnClickListener {
    public final PinLockView passcodeScreen;

    public PasscodeBackspaceListener(PinLockView passcodeScreen) {
        this.passcodeScreen = passcodeScreen;
    }

    @Override
    public void onClick(View v) {
        passcodeScreen.passcodeLabel.setText(R.string.enter_passcode);
        // Checks from box 4 down to box 1 and clears only the first non-empty one; with boxes 1 to
        // 3 filled a press clears box 3, and with all empty nothing changes except the prompt.
        if (!passcodeScreen.passwordBox4.getText().toString().equalsIgnoreCase("")) {
            passcodeScreen.passwordBox4.setBackgroundResource(R.drawable.pin_set_un);
            passcodeScreen.passwordBox4.setText("");
        } else if (!passcodeScreen.passwordBox3.getText().toString().equalsIgnoreCase("")) {
            passcodeScreen.passwordBox3.setBackgroundResource(R.drawable.pin_set_un);
            passcodeScreen.passwordBox3.setText("");
        } else if (!passcodeScreen.passwordBox2.getText().toString().equalsIgnoreCase("")) {
            passcodeScreen.passwordBox2.setBackgroundResource(R.drawable.pin_set_un);
            passcodeScreen.passwordBox2.setText("");
        } else if (!passcodeScreen.passwordBox1.getText().toString().equalsIgnoreCase("")) {
            passcodeScreen.passwordBox1.setBackgroundResource(R.drawable.pin_set_un);
            passcodeScreen.passwordBox1.setText("");
        }
    }
}
