/*
 * Covers the theme hub, the wallpaper picker and the clock colour picker, checking the values they
 * write to SettingPreference and that the PIN and question screens pick the chosen wallpaper up,
 * via helpers from PinSetupTest. start builds an activity and drains the main looper so posted ad
 * callbacks finish before any assertion. tapWallpaperEntry clicks the wallpaper tile, checks that
 * the loading dialog shows and then closes after one drain, and returns the intent the finishing
 * hub started. tearDown turns the static ad flags back off so later tests start unfilled.
 */
package com.miralio.lockscreen.applock.lovescreen;

import static com.miralio.lockscreen.applock.lovescreen.PinSetupTest.background;
import static com.miralio.lockscreen.applock.lovescreen.PinSetupTest.prefs;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.unity3d.ads.UnityAds;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThemeScreensTest {
    /**
     * The same placement name is read in clockColourScreen and passed to show in tearDown.
     */
    private static final String UNITY = "Interstitial_Android";

    @After
    public void tearDown() {
        AdSettings.fill = false;
        UnityAds.fill = false;
        UnityAds.show(null, UNITY);
    }

    private static <T extends Activity> T start(Class<T> type) {
        T a = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static Intent tapWallpaperEntry(Activity theme) {
        theme.findViewById(R.id.rl_wallpaper).performClick();
        // The dialog must be showing straight after the click, before any posted work has run.
        assertTrue(Lock_APP_Team_Theme_Activity.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Lock_APP_Team_Theme_Activity.loadingDialog.isShowing());
        assertTrue(theme.isFinishing());
        return shadowOf(theme).getNextStartedActivity();
    }

    @Test
    public void themeScreenOpensClockAndWallpaperScreens() {
        Activity theme = start(Lock_APP_Team_Theme_Activity.class);
        theme.findViewById(R.id.rl_clock).performClick();
        // The clock tile starts its screen directly, without the loading dialog.
        assertEquals(Lock_APP_Team_Clock_TimeDate.class.getName(), shadowOf(theme).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Lock_APP_Team_Wallpaper_Activity.class.getName(), tapWallpaperEntry(theme).getComponent().getClassName());
    }

    @Test
    public void filledThemeScreenShowsNativeAdAndInterstitialBeforeWallpapers() {
        AdSettings.fill = true;
        Lock_APP_Team_Theme_Activity theme = start(Lock_APP_Team_Theme_Activity.class);
        assertEquals("Stand-in ad", ((TextView) theme.findViewById(R.id.native_ad_title)).getText().toString());
        assertTrue(theme.findViewById(R.id.native_ad_title).isShown());
        assertEquals(Lock_APP_Team_Wallpaper_Activity.class.getName(), tapWallpaperEntry(theme).getComponent().getClassName());
        // Once shown before the wallpaper screen, the interstitial no longer counts as loaded.
        assertFalse(theme.interstitialAd.isAdLoaded());
    }

    @Test
    public void wallpaperTileThemesPinAndQuestionScreens() {
        Activity wall = start(Lock_APP_Team_Wallpaper_Activity.class);
        wall.findViewById(R.id.wallpaper_3).performClick();
        // Tile 3 stores bgtheme 3, which the PIN and question screens then turn into wallpaper3.
        assertEquals(3, prefs("SettingPreference").getInt("bgtheme", 0));
        assertEquals("Wallpaper Selected", ShadowToast.getTextOfLatestToast());
        assertTrue(wall.isFinishing());
        assertEquals(R.drawable.lock_app_team_wallpaper3, background(start(Lock_APP_Team_Setpincode.class), R.id.imgBackground));
        assertEquals(R.drawable.lock_app_team_wallpaper3, background(start(Lock_APP_Team_Default_Code.class), R.id.bd));
    }

    @Test
    public void clockColourScreen() {
        UnityAds.fill = true;
        start(Lock_APP_Team_SelectLockActivity.class);
        Lock_APP_Team_Clock_TimeDate clock = start(Lock_APP_Team_Clock_TimeDate.class);
        // The banner view is inserted as the first child of linearAdsclock.
        assertSame(clock.adView, ((ViewGroup) clock.findViewById(R.id.linearAdsclock)).getChildAt(0));
        Dialog wait = ShadowDialog.getLatestDialog();
        // At 2900 ms the wait dialog is still up and the placement is ready; 200 ms later, at 3100
        // ms, the dialog has closed and the placement is no longer ready, so the close falls
        // between those times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(wait.isShowing());
        assertTrue(UnityAds.isReady(UNITY));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(wait.isShowing());
        assertFalse(UnityAds.isReady(UNITY));
        clock.findViewById(R.id.colortheme_5).performClick();
        // Colour tile 5 stores datetime 5, shows a toast and finishes the screen.
        assertEquals(5, prefs("SettingPreference").getInt("datetime", 0));
        assertEquals("Theme Selected", ShadowToast.getTextOfLatestToast());
        assertTrue(clock.isFinishing());
    }
}
