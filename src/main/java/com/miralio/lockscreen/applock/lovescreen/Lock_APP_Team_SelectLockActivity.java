/*
 * Hosts the lock-type chooser and starts several services when it is created: Unity and Facebook
 * ad setup, a runtime phone-state permission request, the shared InAppUpdateManager update check,
 * and a native ad load when a network is up. Two tappable rows lead onward. The lock-screen row
 * shows a non-cancelable wait dialog while an interstitial loads with an InterstitialAdHandler.
 * The voice-lock row, hidden in onCreate, either opens Lock_APP_Team_Voice_MainActivity at once or
 * first goes through AdLoaderActivity's preloaded ad. The current instance and the wait dialog sit
 * in static fields, so code outside this instance can reach them.
 */
package com.miralio.lockscreen.applock.lovescreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import c.b.b.c.a.h.d_2;
import c.b.b.c.a.h.o;

import app.lock.ui.AdCloseCallback;
import app.lock.ui.AdLoaderActivity;
import app.lock.ui.AdDismissTask;
import app.lock.ui.InterstitialAdHandler;
import app.lock.ui.NativeAdLoadListener;

import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.miralio.lockscreen.applock.lovescreen.Lock_APP_Team_Voice_Lock.Lock_APP_Team_Voice_MainActivity;
import com.unity3d.ads.UnityAds;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import java.util.Map;

public class Lock_APP_Team_SelectLockActivity extends AppCompatActivity implements InAppUpdateManager.c_2 {
    /**
     * Set in onCreate to the newest instance and never cleared here, so it stays set after this
     * activity finishes until another instance overwrites it.
     */
    public static Activity currentActivity;
    public ImageView ivmenu;
    public LinearLayout locksceen;
    public LinearLayout voicelock;
    public static final String[] PERMISSIONS = new String[]{"android.permission.READ_PHONE_STATE"};
    /**
     * Static so the wait dialog shown by the lock-screen row is reachable outside this instance;
     * each tap on that row replaces it with a new Dialog.
     */
    public static Dialog adWaitDialog = null;
    public com.facebook.ads.InterstitialAd interstitialAd;
    public com.facebook.ads.NativeAdLayout nativeAdLayout;
    public NativeAd nativeAd;
    public LinearLayout adView;
    public RelativeLayout adsLayout;
    public InAppUpdateManager appUpdateManager;
    public String unityGameId = "YOUR_UNITY_GAME_ID";
    public Boolean unityTestMode = false;
    public String unityPlacement = "Interstitial_Android";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lock_app_team_selectlock_activity);
        int permissionCheck;
        // Unity setup and the placement load run on every onCreate, before any view lookup.
        UnityAds.initialize(Lock_APP_Team_SelectLockActivity.this, unityGameId, unityTestMode);
        UnityAds.load(unityPlacement);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionCheck = 0;
            // checkSelfPermission gives 0 for granted and -1 for denied, so the sum stays 0 only
            // when every listed permission is granted; with the single entry denied it becomes -1
            // and the request with code 1 is made.
            for (String param : PERMISSIONS) {
                permissionCheck += ContextCompat.checkSelfPermission(this, param);
            }
            if (permissionCheck != 0) {
                requestPermissions(PERMISSIONS, 1);
            }
        }
        // Configure the shared in-app update manager and check for an update
        if (InAppUpdateManager.a == null) {
            // Created once and kept in the static field, so later onCreate calls reuse the same
            // manager and only reconfigure it.
            InAppUpdateManager.a = new InAppUpdateManager(this, 530);
        }
        InAppUpdateManager updateManager = InAppUpdateManager.a;
        updateManager.h = true;
        updateManager.g = 1;
        updateManager.e = "An update has just been downloaded.";
        updateManager.k();
        updateManager.f = "RESTART";
        updateManager.k();
        updateManager.i = this;
        appUpdateManager = updateManager;
        o<c.b.b.c.a.a.a_2> updateInfoTask = ((c.b.b.c.a.a.e) updateManager.c_4).a();
        d.a.a.a.a.a_2 updateCheckListener = new d.a.a.a.a.a_2(updateManager, true);
        updateInfoTask.c(d_2.a, updateCheckListener);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdLoaderActivity.loadAd(this);
        currentActivity = this;
        // getActiveNetworkInfo returns null when no network is active; the resulting
        // NullPointerException is swallowed and isConnected stays false, so no native ad is
        // requested offline.
        boolean isConnected = false;
        try {
            isConnected = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo()
                    .isConnectedOrConnecting();
        } catch (Exception e) {
        }

        if (isConnected) {
            adsLayout = (RelativeLayout) findViewById(R.id.ads_setlock);
            nativeAd = new NativeAd(this, "YOUR_FB_NATIVE_PLACEMENT_ID");
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdLoadListener(this)).build());
        }
        b.w.a_2.m(Lock_APP_Team_SelectLockActivity.this, new c.b.b.a.a.x.c_2() {
            @Override
            public void a(c.b.b.a.a.x.b_2 initializationStatus) {
                for (Map.Entry<String, c.b.b.a.a.x.a_2> entry : initializationStatus.a().entrySet()) {
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            entry.getKey(), entry.getValue().a(), entry.getValue().b()));
                }
            }
        });
        b.w.a_2.m(Lock_APP_Team_SelectLockActivity.this, new c.b.b.a.a.x.c_2() {
            @Override
            public void a(c.b.b.a.a.x.b_2 initializationStatus) {
            }
        });
        ivmenu = (ImageView) findViewById(R.id.ivmenu);
        locksceen = (LinearLayout) findViewById(R.id.locksceen);
        voicelock = (LinearLayout) findViewById(R.id.voicelock);
        // The voice-lock row is hidden from the start, so a user cannot tap it unless other code
        // shows it again.
        voicelock.setVisibility(View.GONE);
        ivmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup(v);
            }
        });

        locksceen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on each tap. It is non-cancelable and ignores outside
                // touches, so only code can close it, and it stays up while the interstitial loads
                // with InterstitialAdHandler as its listener.
                adWaitDialog = new Dialog(Lock_APP_Team_SelectLockActivity.this);
                adWaitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                adWaitDialog.getWindow()
                        .setBackgroundDrawableResource(android.R.color.transparent);
                adWaitDialog.setContentView(R.layout.ads_dialog_layout);
                adWaitDialog.setCancelable(false);
                adWaitDialog.setCanceledOnTouchOutside(false);
                adWaitDialog.getWindow().setLayout(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                adWaitDialog.show();
                interstitialAd = new InterstitialAd(Lock_APP_Team_SelectLockActivity.this,
                        "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                        .withAdListener(
                                new InterstitialAdHandler(Lock_APP_Team_SelectLockActivity.this))
                        .build());
            }
        });

        voicelock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                // Only a null active network counts as offline here; unlike the check in onCreate,
                // a network that is still connecting counts as connected.
                boolean isConnected = (connectivityManager.getActiveNetworkInfo() != null);
                // When offline, the ad path is skipped: the voice screen opens at once and this
                // chooser finishes.
                if (!isConnected) {
                    Lock_APP_Team_SelectLockActivity.this.startActivity(
                            new Intent(Lock_APP_Team_SelectLockActivity.this.getApplicationContext(),
                                    Lock_APP_Team_Voice_MainActivity.class));
                    Lock_APP_Team_SelectLockActivity.this.finish();
                    return;
                }
                Lock_APP_Team_SelectLockActivity activity = Lock_APP_Team_SelectLockActivity.this;
                AdLoaderActivity.loadingDialog = new Dialog(activity, R.style.TransparentBackground);
                AdLoaderActivity.loadingDialog.setContentView(R.layout.ad_loading_dilog);
                AdLoaderActivity.loadingDialog.show();
                // With a preloaded ad, AdDismissTask is posted 500 ms later on the click's thread,
                // and the ad's b() is given an AdCloseCallback naming the voice screen. Without
                // one, a new load starts and the voice screen opens directly, while this chooser
                // stays on the back stack.
                if (AdLoaderActivity.loadedAd != null) {
                    new Handler().postDelayed(new AdDismissTask(activity), 500L);
                    AdLoaderActivity.loadedAd.b(
                            new AdCloseCallback(activity, Lock_APP_Team_Voice_MainActivity.class));
                } else {
                    AdLoaderActivity.loadAd(activity);
                    Intent intent = new Intent(activity,
                            Lock_APP_Team_Voice_MainActivity.class);
                    activity.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back opens Lock_APP_ExitActivity and finishes this chooser rather than just closing it.
        Intent intent = new Intent(getApplicationContext(), Lock_APP_ExitActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Inflates R.menu.menu into a popup anchored at the tapped view; the listener returns false
     * for every item, so no item is handled here.
     */
    public void showPopup(View v) {
        PopupMenu menu = new PopupMenu(this, v);
        new SupportMenuInflater(this).inflate(R.menu.menu, menu.getMenu());
        menu.show();
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return false;
            }
        });
    }
}
