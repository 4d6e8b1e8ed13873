/*
 * Theme screen that requests a native ad for the ads_thame area when a network is up, then wires
 * two entries. Tapping wallpaper shows a transparent loading dialog and starts an interstitial
 * load, whose result goes to a ThemeInterstitialAdListener built with this activity. Tapping clock
 * starts Lock_APP_Team_Clock_TimeDate directly. The current instance and its loading dialog are
 * kept in static fields.
 */
package com.miralio.lockscreen.applock.lovescreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.lock.ui.ThemeInterstitialAdListener;
import app.lock.ui.ThemeNativeAdListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

/**
 * Theme screen: the wallpaper entry goes through an interstitial to the wallpaper screen, the
 * clock entry opens the clock-colour screen.
 */
public class Lock_APP_Team_Theme_Activity extends AppCompatActivity {
    /**
     * Static and reassigned on each onCreate, so it refers to the most recently created instance.
     */
    public static Activity activity;
    public static Dialog loadingDialog;
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    public RelativeLayout adsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lock_app_team_theme_activity);
        activity = this;

        // Stays false if the lookup throws, including when there is no active network and
        // getActiveNetworkInfo returns null. Offline, the native ad is therefore never requested.
        boolean isConnected = false;
        try {
            isConnected = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
        }
        if (isConnected) {
            adsLayout = (RelativeLayout) findViewById(R.id.ads_thame);
            nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new ThemeNativeAdListener(this)).build());
        }

        findViewById(R.id.rl_wallpaper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog and a new interstitial, replacing the ones held in
                // the static and instance fields. The dialog is shown before loading starts.
                loadingDialog = new Dialog(Lock_APP_Team_Theme_Activity.this, R.style.TransparentBackground);
                loadingDialog.setContentView(R.layout.ad_loading_dilog);
                loadingDialog.show();
                interstitialAd = new InterstitialAd(Lock_APP_Team_Theme_Activity.this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                        .withAdListener(new ThemeInterstitialAdListener(Lock_APP_Team_Theme_Activity.this))
                        .build());
            }
        });
        findViewById(R.id.rl_clock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Lock_APP_Team_Theme_Activity.this, Lock_APP_Team_Clock_TimeDate.class));
            }
        });
    }
}
