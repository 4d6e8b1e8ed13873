/*
 * Lets the user pick a security question and type its answer, then turns the screen lock on. When
 * the screen opens it clears "secondlock" and "Pin" in "mypreference" and picks a background from
 * the stored "bgtheme" number. Each spinner selection saves the question text right away. Submit
 * saves the answer, sets "Pin" to "pinable", sets "ScreenLock_Preference" in "SettingPreference",
 * starts Lock_Record_ScreenLockServ, opens the main settings screen and closes this one. The
 * forget-password screen later reads the saved question and answer back.
 */
package com.miralio.lockscreen.applock.lovescreen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.miralio.lockscreen.applock.lovescreen.Lock_Record.Lock_Record_ScreenLockServ;

public class Lock_APP_Team_Default_Code extends AppCompatActivity {

    public Button submitButton;
    public EditText answerEditText;
    public Spinner questionSpinner;

    /**
     * The spinner shows these strings in this order, so a spinner position is also an index into
     * this array. The chosen text is stored as "Question" and later shown as-is on the
     * forget-password screen.
     */
    public String questions[] = {
            "What is your pat name?",
            "What is your date of birth?",
            "What is your favourite city?",
            "What is your hobby?"
    };
    /**
     * "mypreference" holds Question, Answer, Pin and secondlock.
     */
    public SharedPreferences preferences;
    /**
     * "SettingPreference" holds bgtheme and ScreenLock_Preference.
     */
    public SharedPreferences settingPreferences;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.lock_app_team_activity_default_code);
        questionSpinner = findViewById(R.id.spinner1);
        answerEditText = findViewById(R.id.edit_text);
        submitButton = findViewById(R.id.submit);
        submitButton.setText("Submit");
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, questions);
        preferences = getSharedPreferences("mypreference", MODE_PRIVATE);
        settingPreferences = getSharedPreferences("SettingPreference", MODE_PRIVATE);
        questionSpinner.setAdapter(arrayAdapter);
        // Blanks "secondlock" and "Pin" on every visit, so "Pin" stays empty unless the user
        // reaches a successful submit below.
        Editor edit = preferences.edit();
        edit.putString("secondlock", "");
        edit.putString("Pin", "");
        edit.commit();
        RelativeLayout relativeLayout = findViewById(R.id.bd);
        // Sets a default first; the theme chain below then overrides it.
        relativeLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper1);
        SharedPreferences sharedPreferences = getSharedPreferences("SettingPreference", MODE_PRIVATE);
        // bgtheme defaults to 1 and values 1 to 9 map to wallpaper1 to wallpaper9. Any other
        // value, such as 0 or 12, falls through to wallpaper1.
        if (sharedPreferences.getInt("bgtheme", 1) == 1) {
            relativeLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper1);
        } else {
            if (sharedPreferences.getInt("bgtheme", 1) == 2) {
                relativeLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper2);
            } else {
                if (sharedPreferences.getInt("bgtheme", 1) == 3) {
                    relativeLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper3);
                } else if (sharedPreferences.getInt("bgtheme", 1) == 4) {
                    relativeLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper4);
                } else if (sharedPreferences.getInt("bgtheme", 1) == 5) {
                    relativeLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper5);
                } else if (sharedPreferences.getInt("bgtheme", 1) == 6) {
                    relativeLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper6);
                } else if (sharedPreferences.getInt("bgtheme", 1) == 7) {
                    relativeLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper7);
                } else if (sharedPreferences.getInt("bgtheme", 1) == 8) {
                    relativeLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper8);
                } else if (sharedPreferences.getInt("bgtheme", 1) == 9) {
                    relativeLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper9);
                } else {
                    relativeLayout.setBackgroundResource(R.drawable.lock_app_team_wallpaper1);
                }
            }
        }
        questionSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Reads the spinner's own selected position rather than the position argument,
                // which gives the same index into questions. Spinner normally reports its initial
                // selection too, so Question is saved even if the user never changes it.
                int selectedItemPosition = questionSpinner.getSelectedItemPosition();
                Editor edit = preferences.edit();
                edit.putString("Question", questions[selectedItemPosition]);
                edit.commit();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                Toast.makeText(getApplicationContext(), "No selected", Toast.LENGTH_SHORT).show();
            }
        });
        submitButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // Only a fully empty answer is rejected; a single space passes and is stored.
                if (answerEditText.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "write answer", Toast.LENGTH_SHORT).show();
                    return;
                }

                Toast.makeText(getApplicationContext(), "password successfuly created", Toast.LENGTH_SHORT).show();
                Editor edit = preferences.edit();
                // Stored exactly as typed; the forget-password check compares it ignoring case.
                edit.putString("Answer", answerEditText.getText().toString());
                edit.putString("Pin", "pinable");
                edit.commit();
                // The main screen reads this flag to draw its enable toggle as on.
                settingPreferences.edit().putBoolean("ScreenLock_Preference", true).commit();
                Intent intent = new Intent(Lock_APP_Team_Default_Code.this, Lock_Record_ScreenLockServ.class);
                // From Android 8 a background-capable service has to be started this way, and the
                // service must then promote itself with startForeground.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
                startActivity(new Intent(Lock_APP_Team_Default_Code.this, Lock_APP_Team_MainActivity.class));
                // Finishing removes this setup screen, so Back from the main screen does not
                // return here.
                finish();
            }
        });
    }

}
