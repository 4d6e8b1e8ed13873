/*
 * Lets the user pick one of nine themes. Tapping one of the nine image views stores its number, 1
 * to 9, under "datetime" in the private "SettingPreference" preferences, shows a toast and closes
 * the screen. onCreate also puts a banner ad sized to the screen width into adContainer. It then
 * shows a non-cancelable wait dialog that a main-thread handler dismisses after 3 seconds, and the
 * Unity ad for adID is shown only if it is ready. The preferences and editor are set in onCreate
 * before any click listener is attached.
 */
package com.miralio.lockscreen.applock.lovescreen;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.b.b.a.a.f;
import c.b.b.a.a.g;
import c.b.b.a.a.i;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class Lock_APP_Team_Clock_TimeDate extends AppCompatActivity implements View.OnClickListener {


    public LinearLayout adContainer;
    public i adView;
    public ImageView themeView1;
    public ImageView themeView2;
    public ImageView themeView3;
    public ImageView themeView4;
    public ImageView themeView5;
    public ImageView themeView6;
    public ImageView themeView7;
    public ImageView themeView8;
    public ImageView themeView9;
    /**
     * One editor, obtained in onCreate, is reused by every click.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Placement id that the delayed runnable reads through the outer instance, both for isReady
     * and for show.
     */
    public String adID = "Interstitial_Android";
    public SharedPreferences prefs;

    @Override
    public void onClick(View view) {
        // The cases differ only in the number stored; for example colortheme_4 stores 4. commit()
        // writes synchronously, so the value is saved before finish() closes the screen. Any id
        // outside the nine does nothing.
        switch (view.getId()) {
            case R.id.colortheme_1:
                this.prefsEditor.putInt("datetime", 1);
                this.prefsEditor.commit();
                Toast.makeText(this.getApplicationContext(), "Theme Selected", Toast.LENGTH_SHORT).show();
                this.finish();
                return;
            case R.id.colortheme_2:
                this.prefsEditor.putInt("datetime", 2);
                this.prefsEditor.commit();
                Toast.makeText(this.getApplicationContext(), "Theme Selected", Toast.LENGTH_SHORT).show();
                this.finish();
                return;
            case R.id.colortheme_3:
                this.prefsEditor.putInt("datetime", 3);
                this.prefsEditor.commit();
                Toast.makeText(this.getApplicationContext(), "Theme Selected", Toast.LENGTH_SHORT).show();
                this.finish();
                return;
            case R.id.colortheme_4:
                this.prefsEditor.putInt("datetime", 4);
                this.prefsEditor.commit();
                Toast.makeText(this.getApplicationContext(), "Theme Selected", Toast.LENGTH_SHORT).show();
                this.finish();
                return;
            case R.id.colortheme_5:
                this.prefsEditor.putInt("datetime", 5);
                this.prefsEditor.commit();
                Toast.makeText(this.getApplicationContext(), "Theme Selected", Toast.LENGTH_SHORT).show();
                this.finish();
                return;
            case R.id.colortheme_6:
                this.prefsEditor.putInt("datetime", 6);
                this.prefsEditor.commit();
                Toast.makeText(this.getApplicationContext(), "Theme Selected", Toast.LENGTH_SHORT).show();
                this.finish();
                return;
            case R.id.colortheme_7:
                this.prefsEditor.putInt("datetime", 7);
                this.prefsEditor.commit();
                Toast.makeText(this.getApplicationContext(), "Theme Selected", Toast.LENGTH_SHORT).show();
                this.finish();
                return;
            case R.id.colortheme_8:
                this.prefsEditor.putInt("datetime", 8);
                this.prefsEditor.commit();
                Toast.makeText(this.getApplicationContext(), "Theme Selected", Toast.LENGTH_SHORT).show();
                this.finish();
                return;
            case R.id.colortheme_9:
                this.prefsEditor.putInt("datetime", 9);
                this.prefsEditor.commit();
                Toast.makeText(this.getApplicationContext(), "Theme Selected", Toast.LENGTH_SHORT).show();
                this.finish();
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.lock_app_team_time_theme);
        this.adContainer = (LinearLayout) this.findViewById(R.id.linearAdsclock);
        // The banner view is created and added to the container first; its size and then the
        // request are applied below.
        this.adView = new i(this);
        this.adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        this.adContainer.addView(this.adView);
        f.a_2 builder = new f.a_2();
        f adRequest = new f(builder);
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Converts the screen width to density-independent pixels for the ad size: 1080 px at
        // density 3.0 gives 360. The cast drops any fraction, so 1080 / 2.625 ≈ 411.4 becomes 411.
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        g adSize = g.a(this, adWidth);
        this.adView.setAdSize(adSize);
        this.adView.a(adRequest);
        // The dialog is non-cancelable, so back cannot dismiss it; only the delayed runnable below
        // closes it.
        final ProgressDialog progressDialog = new ProgressDialog(Lock_APP_Team_Clock_TimeDate.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Ad Is Loading Please Wait..");
        progressDialog.show();
        IUnityAdsListener unityAdsListener = new Lock_APP_Team_Clock_TimeDate.UnityAdsEventListener();
        UnityAds.addListener(unityAdsListener);
        // A Handler built with no arguments uses the current thread's looper, here the main
        // thread, so the runnable can touch the dialog and show the ad. It runs 3000 ms later
        // whether or not the ad has loaded.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                progressDialog.dismiss();
                // Skips the ad when the placement is not ready; the dialog is already dismissed
                // either way, so the screen stays usable.
                if (UnityAds.isReady(Lock_APP_Team_Clock_TimeDate.this.adID)) {
                    UnityAds.show(Lock_APP_Team_Clock_TimeDate.this, Lock_APP_Team_Clock_TimeDate.this.adID);
                }

            }
        }, 3000L);
        // MODE_PRIVATE keeps the "SettingPreference" file private to this app. The editor is taken
        // here so that onClick can write through it.
        this.prefs = this.getSharedPreferences("SettingPreference", MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
        this.themeView1 = (ImageView) this.findViewById(R.id.colortheme_1);
        this.themeView2 = (ImageView) this.findViewById(R.id.colortheme_2);
        this.themeView3 = (ImageView) this.findViewById(R.id.colortheme_3);
        this.themeView4 = (ImageView) this.findViewById(R.id.colortheme_4);
        this.themeView5 = (ImageView) this.findViewById(R.id.colortheme_5);
        this.themeView6 = (ImageView) this.findViewById(R.id.colortheme_6);
        this.themeView7 = (ImageView) this.findViewById(R.id.colortheme_7);
        this.themeView8 = (ImageView) this.findViewById(R.id.colortheme_8);
        this.themeView9 = (ImageView) this.findViewById(R.id.colortheme_9);
        Toast.makeText(this, "Tap to select Theme", Toast.LENGTH_SHORT).show();
        // Listeners are attached last, after prefsEditor is assigned. Every image view shares this
        // activity as its listener, and onClick tells them apart by view id.
        this.themeView1.setOnClickListener(this);
        this.themeView2.setOnClickListener(this);
        this.themeView3.setOnClickListener(this);
        this.themeView4.setOnClickListener(this);
        this.themeView5.setOnClickListener(this);
        this.themeView6.setOnClickListener(this);
        this.themeView7.setOnClickListener(this);
        this.themeView8.setOnClickListener(this);
        this.themeView9.setOnClickListener(this);
    }

    public class UnityAdsEventListener implements IUnityAdsListener {


        @Override
        public void onUnityAdsReady(String zoneId) {
        }

        @Override
        public void onUnityAdsStart(String zoneId) {
        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }
}
