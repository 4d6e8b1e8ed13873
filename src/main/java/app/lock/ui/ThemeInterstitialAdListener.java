/*
 * Interstitial ad callbacks for Lock_APP_Team_Theme_Activity that dismiss the activity's static
 * loading dialog on load, display, dismissal and error.
 */
package app.lock.ui;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.miralio.lockscreen.applock.lovescreen.Lock_APP_Team_Theme_Activity;
import com.miralio.lockscreen.applock.lovescreen.Lock_APP_Team_Wallpaper_Activity;

// Shows the interstitial, then moves on to the wallpaper screen
public class ThemeInterstitialAdListener implements InterstitialAdListener {
    public final Lock_APP_Team_Theme_Activity themeActivity;

    public ThemeInterstitialAdListener(Lock_APP_Team_Theme_Activity activity) {
        this.themeActivity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // The ad now covers the screen, so the loading dialog is no longer needed.
        Lock_APP_Team_Theme_Activity.loadingDialog.dismiss();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    /**
     * Dismissal and error both start the wallpaper screen and finish the theme screen, so the user
     * moves on whether or not the ad was shown.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        Lock_APP_Team_Theme_Activity.loadingDialog.dismiss();
        themeActivity.startActivity(new Intent(themeActivity.getApplicationContext(), Lock_APP_Team_Wallpaper_Activity.class));
        themeActivity.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Lock_APP_Team_Theme_Activity.loadingDialog.dismiss();
        themeActivity.startActivity(new Intent(themeActivity.getApplicationContext(), Lock_APP_Team_Wallpaper_Activity.class));
        themeActivity.finish();
    }

    /**
     * Shows the ad only once the activity's interstitialAd reports it is loaded; the wallpaper
     * screen then opens from onInterstitialDismissed.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        Lock_APP_Team_Theme_Activity.loadingDialog.dismiss();
        if (themeActivity.interstitialAd.isAdLoaded()) {
            themeActivity.interstitialAd.show();
        }
    }
}
