/*
 * Acts as the lock screen's settings hub: it asks for overlay and phone-state permissions and
 * loads a native ad when a network is up. It also opens the PIN setup, theme and system password
 * screens and saves the sound and enable settings. It shares three preference files with other
 * screens: "sharePreference" (sound, imageUri), "SettingPreference" (ScreenLock_Preference) and
 * "mypreference" (Answer). Turning the enable toggle on needs a saved Answer; without one the user
 * is sent to PIN setup instead. Turning it on starts Lock_Record_ScreenLockServ, and turning it
 * off stops it.
 */
package com.miralio.lockscreen.applock.lovescreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import app.lock.ui.MainNativeAdListener;
import app.lock.ui.NoOpDialogClickListener;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.miralio.lockscreen.applock.lovescreen.Lock_Record.Lock_Record_ScreenLockServ;

public class Lock_APP_Team_MainActivity extends AppCompatActivity implements OnClickListener {

    /**
     * Passed to requestPermissions with request code 100, the same code onRequestPermissionsResult
     * checks.
     */
    public static final String[] permissions = {"android.permission.READ_PHONE_STATE"};
    public ToggleButton enableToggle, soundToggle;
    public Button backButton;
    public RelativeLayout setPinCodeLayout, defaultLockLayout, themeLayout, adsLayout;
    public SharedPreferences sharePreferences, settingPreferences;
    public LinearLayout adContainer;
    /**
     * Static handle to the most recently created instance, set in onCreate.
     */
    public static Activity activity;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;

    /**
     * shouldRequest starts true only on API 23 and up and is cleared when the permission is
     * already granted. Below 23 permissions are granted at install, so nothing is requested.
     */
    public void requestPhoneStatePermission() {
        int sdkVersion = Build.VERSION.SDK_INT;
        boolean shouldRequest = sdkVersion >= Build.VERSION_CODES.M;
        if (sdkVersion >= Build.VERSION_CODES.M) {
            if (sdkVersion >= Build.VERSION_CODES.M) {
                if (checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                    shouldRequest = false;
                }
            } else {
                shouldRequest = false;
            }
        }
        if (shouldRequest) {
            requestPermissions(permissions, 100);
        }
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stores the file path of the picked image
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Queries only the "_data" column and reads it from the first row of the result.
            String[] projection = {"_data"};
            Cursor cursor = getContentResolver().query(data.getData(), projection, null, null, null);
            cursor.moveToFirst();
            String imagePath = cursor.getString(cursor.getColumnIndex(projection[0]));
            cursor.close();
            sharePreferences.edit().putString("imageUri", imagePath).commit();
        }
    }


    /**
     * Calls BackPressHelper.handleBackPress, then always goes to the lock selection screen and
     * finishes this one.
     */
    public void onBackPressed() {
        BackPressHelper.handleBackPress();
        startActivity(new Intent(this, Lock_APP_Team_SelectLockActivity.class));
        finish();
    }

    /**
     * Dispatches by view id. backBtn goes to lock selection, and the sound toggle saves its new
     * state. The default-lock row opens the system screen for setting a new device password; any
     * other id does nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backBtn) {
            startActivity(new Intent(this, Lock_APP_Team_SelectLockActivity.class));
            finish();
        } else if (id != R.id.iv_toggl_sound) {
            if (id == R.id.rl_defaultlock_layout  ) {


                try {
                    // If no activity handles this action, the exception is swallowed and the tap
                    // has no effect.
                    startActivity(new Intent("android.app.action.SET_NEW_PASSWORD"));
                }

                catch (Exception unused) {

                }

            }
        } else if (soundToggle.isChecked()) {
            // ToggleButton flips its checked state before the click listener runs, so isChecked is
            // already the new value.
            sharePreferences.edit().putBoolean("sound", true).commit();
            soundToggle.setBackgroundResource(R.drawable.lock_able);
        } else {
            sharePreferences.edit().putBoolean("sound", false).commit();
            soundToggle.setBackgroundResource(R.drawable.lock_disable);
        }
    }



    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.lock_app_team_main_activity);
        // On API 23 and up, opens the overlay settings page when this app cannot yet draw
        // overlays. Its request code 1234 is not one onActivityResult acts on.
        if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this))) {
            startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName())), 1234);
        }



        requestPhoneStatePermission();

        activity = this;

        boolean isConnected = false;
        try {
            // Any failure, including a null active network while offline, leaves isConnected
            // false.
            isConnected = ((ConnectivityManager) getSystemService ( Context.CONNECTIVITY_SERVICE )).getActiveNetworkInfo().isConnectedOrConnecting ();
        } catch (Exception e) {
        }
        if (isConnected) {

                adsLayout = (RelativeLayout) findViewById(R.id.ads_main);



                // The ad is only created when online, so adsLayout and nativeAd stay null offline.
                // The listener is given this activity.
                nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new MainNativeAdListener(this)).build ());

            }



        // onClick and onActivityResult read and write sound and imageUri through this file.
        sharePreferences = getSharedPreferences("sharePreference", MODE_PRIVATE);


        enableToggle = (ToggleButton) findViewById(R.id.iv_toggle_enable);
        soundToggle = (ToggleButton) findViewById(R.id.iv_toggl_sound);
        setPinCodeLayout = (RelativeLayout) findViewById(R.id.rl_setpincode);
        defaultLockLayout = (RelativeLayout) findViewById(R.id.rl_defaultlock_layout);
        themeLayout = (RelativeLayout) findViewById(R.id.rl_theme);
        backButton = (Button) findViewById(R.id.backBtn);

        setPinCodeLayout.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(Lock_APP_Team_MainActivity.this, Lock_APP_Team_Setpincode.class));
            }
        });
        themeLayout.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(Lock_APP_Team_MainActivity.this, Lock_APP_Team_Theme_Activity.class));
            }
        });

        soundToggle.setOnClickListener(this);
        backButton.setOnClickListener(this);
        defaultLockLayout.setOnClickListener(this);

        settingPreferences = getSharedPreferences("SettingPreference", Context.MODE_PRIVATE);
        // Only the background drawables are set from the stored flags; the toggles' checked state
        // is not changed here.
        if (settingPreferences.getBoolean("ScreenLock_Preference", false)) {
            enableToggle.setBackgroundResource(R.drawable.lock_able);
        } else {
            enableToggle.setBackgroundResource(R.drawable.lock_disable);
        }
        if (sharePreferences.getBoolean("sound", false)) {
            soundToggle.setBackgroundResource(R.drawable.lock_able);
        } else {
            soundToggle.setBackgroundResource(R.drawable.lock_disable);
        }
    }





    /**
     * The dialog appears only for request code 100 when the first result is a denial; a grant or
     * an empty result does nothing.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissionNames, int[] grantResults) {


        super.onRequestPermissionsResult(requestCode, permissionNames, grantResults);

        // Explains the permission when it was denied
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.app_name);
            String string = getString(R.string.permissions_denial);
            builder.setMessage(string);
            NoOpDialogClickListener okListener = new NoOpDialogClickListener();
            builder.setPositiveButton("OK", okListener);
            builder.create().show();
        }
    }

    /**
     * Expects the clicked view to be a ToggleButton whose checked state has already flipped to the
     * new value.
     */
    public void onToggleClicked(View view) {



        if (((ToggleButton) view).isChecked ()) {
            // With no saved answer (the default is ""), the user is sent to PIN setup and this
            // screen closes. The flag and service are left untouched.
            if (getSharedPreferences("mypreference", Context.MODE_PRIVATE).getString("Answer", "").equals("")) {
                startActivity(new Intent(this, Lock_APP_Team_Setpincode.class));
                finish();
                return;
            }
            enableToggle.setBackgroundResource(R.drawable.lock_able);


                // The flag is saved before the service starts.
                settingPreferences.edit().putBoolean("ScreenLock_Preference", true).commit();

                enableToggle.setBackgroundResource(R.drawable.lock_able);
                Intent intent = new Intent(this, Lock_Record_ScreenLockServ.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }



        } else {
            enableToggle.setBackgroundResource(R.drawable.lock_disable);

            // Turning off clears the flag and stops the service. Stopping a service that is not
            // running has no effect.
            settingPreferences.edit().putBoolean("ScreenLock_Preference", false).commit();
            Intent intent = new Intent(this, Lock_Record_ScreenLockServ.class);
            stopService(intent);

        }


    }

}
