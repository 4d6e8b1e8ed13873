package com.miralio.lockscreen.applock.lovescreen.Lock_APP_Team_Voice_Lock;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Voice lock screen, opened from the select screen's voice entry.
 */
public class Lock_APP_Team_Voice_MainActivity extends AppCompatActivity {
}
