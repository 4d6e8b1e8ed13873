/*
 * Shows the saved security question in an overlay window and, on a matching answer, closes the
 * lock window together with itself. It adds a second copy of its layout to the WindowManager and
 * wires every control in that copy. The check compares the typed text with "Answer" from
 * "mypreference" ignoring case, then finishes Lock_APP_Team_Starting_Window.instance. The Back key
 * is swallowed, and cancel closes only this screen. On destroy the overlay is removed and
 * LockApplication.lockShown is set from the "index" setting.
 */
package com.miralio.lockscreen.applock.lovescreen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.lock.ui.LockApplication;
import app.lock.ui.StatusBarCollapser;

public class Lock_APP_Team_Forget_Password extends AppCompatActivity {

    public Button checkButton, cancelButton;
    public EditText answerEditText;
    public RelativeLayout rootLayout;
    public SharedPreferences preferences;
    /**
     * Static editor on "SettingPreference", assigned in onCreate and used by onDestroy to reset
     * "index".
     */
    public static Editor settingEditor;
    public String answer, question;
    public TextView questionTextView, errorTextView;
    public SharedPreferences settingPreferences;
    public WindowManager windowManager;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onCreate(Bundle bundle) {


        super.onCreate(bundle);
        setContentView(R.layout.lock_app_team_forget_security);


        // The form is shown as an overlay window whose type depends on the API level
        LayoutParams layoutParams;
        // API 23 to 25 use TYPE_TOAST and API 26 and up use TYPE_APPLICATION_OVERLAY. Older levels
        // use TYPE_SYSTEM_ERROR. Every branch shares LOCK_WINDOW_FLAGS with the lock window.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layoutParams = new LayoutParams(LayoutParams.TYPE_TOAST, Lock_APP_Team_Starting_Window.LOCK_WINDOW_FLAGS, PixelFormat.TRANSLUCENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams = new LayoutParams(LayoutParams.TYPE_APPLICATION_OVERLAY, Lock_APP_Team_Starting_Window.LOCK_WINDOW_FLAGS, PixelFormat.TRANSLUCENT);
        } else {
            layoutParams = new LayoutParams(LayoutParams.TYPE_SYSTEM_ERROR, Lock_APP_Team_Starting_Window.LOCK_WINDOW_FLAGS, PixelFormat.TRANSLUCENT);
        }
        this.windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // The layout is inflated twice: once as the activity content and once into this root.
        // Every findViewById below searches rootLayout, so only the overlay copy is interactive.
        this.rootLayout = new RelativeLayout(getBaseContext());
        getWindow().setAttributes(layoutParams);
        View.inflate(this, R.layout.lock_app_team_forget_security, rootLayout);
        try {
            // If the overlay cannot be added, for example without overlay permission, the whole
            // process exits.
            windowManager.addView(rootLayout, layoutParams);
        } catch (Exception e) {
            System.exit(0);
        }

        settingPreferences = getSharedPreferences("SettingPreference", MODE_PRIVATE);
        settingEditor = settingPreferences.edit();
        preferences = getSharedPreferences("mypreference", MODE_PRIVATE);
        // Null when no question was ever saved; the text view then shows nothing.
        question = preferences.getString("Question", null);
        questionTextView = (TextView) rootLayout.findViewById(R.id.question_tv);
        cancelButton = (Button) rootLayout.findViewById(R.id.cancel);
        errorTextView = (TextView) rootLayout.findViewById(R.id.toastv);
        errorTextView.setVisibility(View.INVISIBLE);
        errorTextView.setText("Answer not match");
        questionTextView.setText(question);
        answerEditText = (EditText) rootLayout.findViewById(R.id.edit_text);
        checkButton = (Button) rootLayout.findViewById(R.id.check);
        checkButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                answer = answerEditText.getText().toString();
                // Ignores case, so a stored "Paris" accepts "paris". A match first finishes the
                // lock window through its static instance and then this screen.
                if (preferences.getString("Answer", null).equalsIgnoreCase(answer)) {
                    Lock_APP_Team_Starting_Window.instance.finish();
                    finish();
                    return;
                }
                // A wrong answer only reveals the error text; the lock stays up and the user can
                // retry.
                errorTextView.setVisibility(View.VISIBLE);
            }
        });

        answerEditText.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent){
                errorTextView.setVisibility(View.INVISIBLE);
                // Returning false lets the EditText still take focus and open the keyboard after
                // the error is hidden.
                return false;

            }

        });
        cancelButton.setOnClickListener(new OnClickListener() {
            public void onClick( View view) {
                // Closes only this screen; the lock window underneath stays shown.
                finish();
            }
        });
    }

    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Returns without calling super, so the default Back handling never starts and the screen
        // cannot be dismissed that way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    public void onDestroy() {
        super.onDestroy();
        // An "index" of 0 keeps lockShown true. Any other value is reset to 0 and lockShown is
        // cleared.
        if (settingPreferences.getInt("index", 0) == 0) {
            LockApplication.lockShown = true;
        } else {
            settingEditor.putInt("index", 0);
            settingEditor.commit();
            LockApplication.lockShown = false;
        }
        // The overlay was added to WindowManager by hand, so it must be removed here; finishing
        // the activity alone would leave it on screen.
        windowManager.removeView(rootLayout);
        rootLayout.removeAllViews();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8 and up this builds a StatusBarCollapser with false and then drops every
            // pending callback on its static handler.
            new StatusBarCollapser(this, false);
            StatusBarCollapser.handler.removeCallbacksAndMessages(null);
        }
    }

    public void onPause() {
        // Both onPause and onResume keep lockShown true while this screen is in front.
        LockApplication.lockShown = true;
        super.onPause();
    }

    public void onResume() {
        LockApplication.lockShown = true;
        super.onResume();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown.
        return false;
    }
}
