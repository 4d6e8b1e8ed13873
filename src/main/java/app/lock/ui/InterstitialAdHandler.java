/*
 * Audience Network InterstitialAdListener for Lock_APP_Team_SelectLockActivity that shows the
 * activity's interstitialAd as soon as it loads. Each non-empty callback dismisses the static
 * adWaitDialog, so that dialog must be set before loading starts, or these calls throw
 * NullPointerException.
 */
package app.lock.ui;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.miralio.lockscreen.applock.lovescreen.Lock_APP_Team_MainActivity;
import com.miralio.lockscreen.applock.lovescreen.Lock_APP_Team_SelectLockActivity;

/**
 * adWaitDialog is dismissed on every path. Closing the ad and failing to load both lead to the
 * main screen and finish this activity.
 */
public class InterstitialAdHandler implements InterstitialAdListener {
public final Lock_APP_Team_SelectLockActivity activity;

public InterstitialAdHandler(Lock_APP_Team_SelectLockActivity activity) {
        this.activity = activity;
        }

@Override
public void onInterstitialDisplayed(Ad ad) {
        Lock_APP_Team_SelectLockActivity.adWaitDialog.dismiss();
        }

@Override
public void onInterstitialDismissed(Ad ad) {
    Lock_APP_Team_SelectLockActivity.adWaitDialog.dismiss();
    // The application context only names the target for the explicit Intent. The launch itself
    // goes through the activity.
    activity.startActivity(new Intent(activity.getApplicationContext(), Lock_APP_Team_MainActivity.class));
    // finish removes this screen from the back stack, so Back from the main screen does not return
    // here.
    activity.finish();
        }

@Override
public void onError(Ad ad, AdError adError) {

    Lock_APP_Team_SelectLockActivity.adWaitDialog.dismiss();
    activity.startActivity(new Intent(activity.getApplicationContext(), Lock_APP_Team_MainActivity.class));
    activity.finish();


        }

@Override
public void onAdLoaded(Ad ad) {
    Lock_APP_Team_SelectLockActivity.adWaitDialog.dismiss();
        // show runs only when isAdLoaded confirms the ad is ready.
        if (activity.interstitialAd.isAdLoaded()) {
        activity.interstitialAd.show();
        }
        }

@Override
public void onAdClicked(Ad ad) {
        }

@Override
public void onLoggingImpression(Ad ad) {
        }
}
