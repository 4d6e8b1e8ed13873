/*
 * Load callback for the splash screen's interstitial. a() clears interstitialAd and moves on to
 * Lock_APP_Team_SelectLockActivity after 1500 ms. b() stores the delivered object as
 * interstitialAd, calls its d with the splash screen, then calls its b with the splash screen's
 * dismissListener.
 */
package app.lock.ui;

import android.content.Intent;
import android.os.Handler;

import com.miralio.lockscreen.applock.lovescreen.Lock_APP_Team_SelectLockActivity;
import com.miralio.lockscreen.applock.lovescreen.Lock_APP_Team_Splash_Screen;

public class SplashAdListener  extends c.b.b.a.a.z.b_2 {
    public final Lock_APP_Team_Splash_Screen splashScreen;

    public SplashAdListener(Lock_APP_Team_Splash_Screen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void a(c.b.b.a.a.m loadAdError) {
        splashScreen.interstitialAd = null;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                splashScreen.startActivity(new Intent(splashScreen, Lock_APP_Team_SelectLockActivity.class));
                // finish keeps Back from returning to the splash screen.
                splashScreen.finish();
            }
        }, 1500);

    }

    @Override
    public void b(Object loadedAd) {
        splashScreen.interstitialAd = (c.b.b.a.a.z.a_2) loadedAd;
        splashScreen.interstitialAd.d(splashScreen);
        splashScreen.interstitialAd.b(splashScreen.dismissListener);
    }
}
