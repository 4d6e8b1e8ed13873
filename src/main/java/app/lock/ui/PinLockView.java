/*
 * Four-digit PIN entry view. setPassword puts each digit into the first empty box. Once the fourth
 * box holds a value, it compares pin1 through pin4 joined together with storedPassword. On a
 * match, it plays pressSound if the "sound" preference is on and finishes the hosting Activity. On
 * a mismatch, it empties all four boxes and shows a message. Each key gets its own listener class,
 * and the cancel and forget labels get theirs.
 */
package app.lock.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miralio.lockscreen.applock.lovescreen.R;

public class PinLockView  extends RelativeLayout {

    public Context context;
    public SharedPreferences prefs;
    public TextView key1, key2, key3, key4, key5, key6, key7, key8, key9, key0;
    public EditText passwordBox1, passwordBox2, passwordBox3, passwordBox4;
    public TextView cancelButton, passcodeLabel,forgetButton;
    /**
     * pin1 to pin4 mirror the digit accepted into each box. A mismatch does not clear them, but
     * the boxes refill in order from the first, so all four are overwritten before the next
     * comparison.
     */
    public String pin1 = "", pin2 = "", pin3 = "", pin4 = "",storedPassword;
    public MediaPlayer pressSound;

    public PinLockView(Context context) {
        super(context);
        this.context = context;
        prefs = context.getSharedPreferences("sharePreference",
                Context.MODE_PRIVATE);
        // Read once here, so a password saved later is not seen by this instance.
        storedPassword = prefs.getString("confirmpassword", "");

        // The view must be added before the findViewById calls below, because they search this
        // view's children.
        RelativeLayout view1 = (RelativeLayout) View.inflate(getContext(), R.layout.lock_app_team_enter_code, null);
        addView(view1);

        passwordBox1 = (EditText) findViewById(R.id.password01);
        passwordBox2 = (EditText) findViewById(R.id.password02);
        passwordBox3 = (EditText) findViewById(R.id.password03);
        passwordBox4 = (EditText) findViewById(R.id.password04);

        key1 = (TextView) findViewById(R.id.one);
        key2 = (TextView) findViewById(R.id.two);
        key3 = (TextView) findViewById(R.id.three);
        key4 = (TextView) findViewById(R.id.four);
        key5 = (TextView) findViewById(R.id.five);
        key6 = (TextView) findViewById(R.id.six);
        key7 = (TextView) findViewById(R.id.seven);
        key8 = (TextView) findViewById(R.id.eight);
        key9 = (TextView) findViewById(R.id.nine);
        key0 = (TextView) findViewById(R.id.zero);
        cancelButton = (TextView) findViewById(R.id.cancel);
        passcodeLabel = (TextView) findViewById(R.id.tv_passcode);
        forgetButton = (TextView) findViewById(R.id.forget);

        // Set custom font
        Typeface myCustomFont = Typeface.createFromAsset(context.getAssets(),
                "fonts/emona.otf");
        // setTextSize with a bare float uses sp units: 35 for digits, 25 for the label and 20 for
        // cancel and forget.
        key1.setTextSize(35.0f);
        key1.setTypeface(myCustomFont);
        key2.setTypeface(myCustomFont);
        key2.setTextSize(35.0f);
        key3.setTypeface(myCustomFont);
        key3.setTextSize(35.0f);
        key4.setTypeface(myCustomFont);
        key4.setTextSize(35.0f);
        key5.setTypeface(myCustomFont);
        key5.setTextSize(35.0f);
        key6.setTypeface(myCustomFont);
        key6.setTextSize(35.0f);
        key7.setTypeface(myCustomFont);
        key7.setTextSize(35.0f);
        key8.setTypeface(myCustomFont);
        key8.setTextSize(35.0f);
        key9.setTypeface(myCustomFont);
        key9.setTextSize(35.0f);
        key0.setTypeface(myCustomFont);
        key0.setTextSize(35.0f);
        cancelButton.setTypeface(myCustomFont);
        cancelButton.setTextSize(20.0f);
        passcodeLabel.setTypeface(myCustomFont);
        passcodeLabel.setTextSize(25.0f);
        forgetButton.setTypeface(myCustomFont);
        forgetButton.setTextSize(20.0f);
        // Each digit key has its own listener.
        key1.setOnClickListener(new Digit1ClickListener(this));
        key2.setOnClickListener(new Digit2ClickListener(this));
        key3.setOnClickListener(new Digit3ClickListener(this));
        key4.setOnClickListener(new Digit4ClickListener(this));
        key5.setOnClickListener(new Digit5ClickListener(this));
        key6.setOnClickListener(new Digit6ClickListener(this));
        key7.setOnClickListener(new Digit7ClickListener(this));
        key8.setOnClickListener(new Digit8ClickListener(this));
        key9.setOnClickListener(new Digit9ClickListener(this));
        key0.setOnClickListener(new Digit0ClickListener(this));
        cancelButton.setOnClickListener(new PasscodeBackspaceListener(this));
        forgetButton.setOnClickListener(new ForgotPasswordClickListener(this));

        // Created once and reused for every successful unlock.
        pressSound = MediaPlayer.create(context, R.raw.opnvoice);
    }


    /**
     * Example: with all boxes empty, the calls 7, 3, 0 and 1 fill boxes one to four, and the
     * fourth call compares "7301". If all four boxes are already filled, no box changes, but the
     * comparison below still runs.
     */
    public void setPassword(String password) {
        if (passwordBox1.getText().toString().equalsIgnoreCase("")) {
            pin1 = password;
            passwordBox1.setText(password);
            passwordBox1.setBackgroundResource(R.drawable.pin_set_pre);
            // Clearing the label removes any earlier mismatch message as soon as a digit is
            // entered.
            passcodeLabel.setText("");
        } else if (passwordBox2.getText().toString().equalsIgnoreCase("")) {
            pin2 = password;
            passwordBox2.setText(password);
            passwordBox2.setBackgroundResource(R.drawable.pin_set_pre);
            passcodeLabel.setText("");
        } else if (passwordBox3.getText().toString().equalsIgnoreCase("")) {
            pin3 = password;
            passwordBox3.setText(password);
            passwordBox3.setBackgroundResource(R.drawable.pin_set_pre);
            passcodeLabel.setText("");
        } else if (passwordBox4.getText().toString().equalsIgnoreCase("")) {
            pin4 = password;
            passwordBox4.setText(password);
            passwordBox4.setBackgroundResource(R.drawable.pin_set_pre);
            passcodeLabel.setText("");
        }

        //here go for comparison
        if (!passwordBox4.getText().toString().equalsIgnoreCase("")) {
            if ((pin1 + pin2 + pin3 + pin4).equals(storedPassword)) {
                // "sound" defaults to false, so the sound plays only when the setting has been
                // saved as true.
                if (prefs.getBoolean("sound", false)) {
                    pressSound.start();
                }
                ((Activity) context).finish();
            } else {
                // Boxes are emptied from four back to one and given the pin_set_un background, so
                // the next digit goes to box one.
                passcodeLabel.setText("Pincode not matched");
                passwordBox4.setBackgroundResource(R.drawable.pin_set_un);
                passwordBox4.setText("");
                passwordBox3.setBackgroundResource(R.drawable.pin_set_un);
                passwordBox3.setText("");
                passwordBox2.setBackgroundResource(R.drawable.pin_set_un);
                passwordBox2.setText("");
                passwordBox1.setBackgroundResource(R.drawable.pin_set_un);
                passwordBox1.setText("");
            }
        }
    }

}
