package com.miralio.lockscreen.applock.lovescreen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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
    public static Editor settingEditor;
    public String answer, question;
    public TextView questionTextView, errorTextView;
    public SharedPreferences settingPreferences;
    public WindowManager windowManager;

    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
    }

    public void onCreate(Bundle bundle) {


        super.onCreate(bundle);
        setContentView(R.layout.lock_app_team_forget_security);


        // The form is shown as an overlay window whose type depends on the API level
        LayoutParams layoutParams;
        if (Build.VERSION.SDK_INT <= 24 && Build.VERSION.SDK_INT >= 23) {
            layoutParams = new LayoutParams(2005, 4719872, -3);
        } else if (Build.VERSION.SDK_INT >= 26) {
            layoutParams = new LayoutParams(2038, 4719872, -3);
        } else {
            layoutParams = new LayoutParams(2010, 4719872, -3);
        }
        this.windowManager = (WindowManager) getApplicationContext().getSystemService("window");
        this.rootLayout = new RelativeLayout(getBaseContext());
        getWindow().setAttributes(layoutParams);
        View.inflate(this, R.layout.lock_app_team_forget_security, rootLayout);
        try {
            windowManager.addView(rootLayout, layoutParams);
        } catch (Exception e) {
            System.exit(0);
        }

        settingPreferences = getSharedPreferences("SettingPreference", 0);
        settingEditor = settingPreferences.edit();
        preferences = getSharedPreferences("mypreference", 0);
        question = preferences.getString("Question", (String) null);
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
                if (preferences.getString("Answer", (String) null).equalsIgnoreCase(answer)) {
                    Lock_APP_Team_Starting_Window.instance.finish();
                    finish();
                    return;
                }
                errorTextView.setVisibility(View.VISIBLE);
            }
        });

        answerEditText.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent){
                errorTextView.setVisibility(View.INVISIBLE);
                return false;

            }

        });
        cancelButton.setOnClickListener(new OnClickListener() {
            public void onClick( View view) {
                finish();
            }
        });
    }

    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i == 4) {
            return false;
        }
        return super.onKeyDown(i, keyEvent);
    }

    public void onDestroy() {
        super.onDestroy();
        if (settingPreferences.getInt("index", 0) == 0) {
            LockApplication.lockShown = true;
        } else {
            settingEditor.putInt("index", 0);
            settingEditor.commit();
            LockApplication.lockShown = false;
        }
        windowManager.removeView(rootLayout);
        rootLayout.removeAllViews();
        if (Build.VERSION.SDK_INT >= 26) {
            new StatusBarCollapser(this, false);
            StatusBarCollapser.handler.removeCallbacksAndMessages((Object) null);
        }
    }

    public void onPause() {
        LockApplication.lockShown = true;
        super.onPause();
    }

    public void onResume() {
        LockApplication.lockShown = true;
        super.onResume();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }
}
