package com.miralio.lockscreen.applock.lovescreen;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Picker for the nine lock wallpapers. The choice is stored as an int 1–9 under "bgtheme" in
 * "SettingPreference", which the lock window, Setpincode and Default_Code read.
 */
public class Lock_APP_Team_Wallpaper_Activity extends AppCompatActivity implements View.OnClickListener {

    public int[] tileIds = {R.id.wallpaper_1, R.id.wallpaper_2, R.id.wallpaper_3, R.id.wallpaper_4,
            R.id.wallpaper_5, R.id.wallpaper_6, R.id.wallpaper_7, R.id.wallpaper_8, R.id.wallpaper_9};
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onClick(View view) {
        // Every tile runs the same steps: write its number, commit, toast, finish.
        for (int i = 0; i < tileIds.length; i++) {
            if (view.getId() == tileIds[i]) {
                this.prefsEditor.putInt("bgtheme", i + 1);
                this.prefsEditor.commit();
                Toast.makeText(this.getApplicationContext(), "Wallpaper Selected", Toast.LENGTH_SHORT).show();
                this.finish();
                return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.lock_app_team_wallpaper_activity);
        this.prefs = this.getSharedPreferences("SettingPreference", MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
        for (int id : tileIds) {
            this.findViewById(id).setOnClickListener(this);
        }
    }
}
