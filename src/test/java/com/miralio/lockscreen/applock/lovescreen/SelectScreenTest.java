/*
 * Exercises the lock-type selection screen: the phone-state permission request at launch, ad
 * loading with and without fill, the wait dialogs placed before the main and voice screens, the
 * menu popup and back navigation. The ad fill flags and AdLoaderActivity's dialog and loaded-ad
 * fields are static, so noFill resets them after each test to keep tests independent. open builds
 * the activity and drains the main looper so posted ad callbacks have run, then clears intents
 * started during setup so later checks see only what a click starts. idle moves the looper clock
 * forward to fire delayed posts.
 */
package com.miralio.lockscreen.applock.lovescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.lock.ui.AdCloseCallback;
import app.lock.ui.AdLoaderActivity;

import com.facebook.ads.AdSettings;
import com.miralio.lockscreen.applock.lovescreen.Lock_APP_Team_Voice_Lock.Lock_APP_Team_Voice_MainActivity;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectScreenTest {

    @After
    public void noFill() {
        AdSettings.fill = false;
        // With this flag on, an interstitial load posts b with an ad; with it off, it posts a with
        // the no-fill error whose code is 3.
        c.b.b.a.a.f.fill = false;
        AdLoaderActivity.loadingDialog = null;
        AdLoaderActivity.loadedAd = null;
    }

    static Lock_APP_Team_SelectLockActivity open() {
        Lock_APP_Team_SelectLockActivity activity = Robolectric.setupActivity(Lock_APP_Team_SelectLockActivity.class);
        // Interstitial load results arrive as main-looper posts, so without this drain loadedAd
        // would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    static void idle(long millis) {
        // idleFor advances the clock and runs every post that falls due in the window, such as the
        // 500 ms ad delay that idle(600) covers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void assertStarted(Class<?> screen, android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void selectScreenAsksPermissionStartsAdsAndFillsItsNativeSlot() {
        // Both flags are set before open so the loads started during launch already fill.
        AdSettings.fill = true;
        c.b.b.a.a.f.fill = true;
        Lock_APP_Team_SelectLockActivity activity = open();
        // Request code 1 and READ_PHONE_STATE are what the screen asks for when the permission is
        // missing.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals("android.permission.READ_PHONE_STATE",
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNotNull(AdLoaderActivity.loadedAd);
        assertEquals(activity, InAppUpdateManager.a.i);
        TextView title = activity.adView.findViewById(R.id.native_ad_title);
        // The inflated native ad view must be attached under nativeAdLayout, not just loaded.
        assertEquals(activity.nativeAdLayout, activity.adView.getParent());
        assertEquals("Stand-in ad", title.getText().toString());
        assertEquals(View.VISIBLE, activity.adsLayout.getVisibility());
    }

    @Test
    public void grantedPermissionIsNotAskedAgain() {
        // Granting before launch makes the screen skip its request, so no requested permission is
        // recorded.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        assertNull(shadowOf(open()).getLastRequestedPermission());
    }

    @Test
    public void lockScreenEntryWithoutFillOpensTheMainScreen() {
        Lock_APP_Team_SelectLockActivity activity = open();
        activity.locksceen.performClick();
        Dialog wait = Lock_APP_Team_SelectLockActivity.adWaitDialog;
        // Without fill the wait dialog appears first; 100 ms later it is gone, the main screen has
        // started and this screen finishes.
        assertTrue(wait.isShowing());
        idle(100);
        assertFalse(wait.isShowing());
        assertStarted(Lock_APP_Team_MainActivity.class, activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lockScreenEntryShowsAFilledAdAndItsDismissalOpensTheMainScreen() {
        Lock_APP_Team_SelectLockActivity activity = open();
        // Fill is switched on only after open, so only loads made from here on fill.
        AdSettings.fill = true;
        activity.locksceen.performClick();
        idle(100);
        // After the ad is shown and dismissed it no longer counts as loaded, and dismissal leads
        // to the main screen.
        assertFalse(activity.interstitialAd.isAdLoaded());
        assertFalse(Lock_APP_Team_SelectLockActivity.adWaitDialog.isShowing());
        assertStarted(Lock_APP_Team_MainActivity.class, activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuShowsThePopup() {
        Lock_APP_Team_SelectLockActivity activity = open();
        activity.ivmenu.performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        AdapterView<?> items = (AdapterView<?>) popup.getContentView();
        // The popup's content is an adapter view holding exactly two entries.
        assertEquals(2, items.getAdapter().getCount());
    }

    @Test
    public void backOpensTheExitScreen() {
        Lock_APP_Team_SelectLockActivity activity = open();
        activity.onBackPressed();
        assertStarted(Lock_APP_ExitActivity.class, activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void voiceEntryIsHiddenAndTakesItsThreePaths() {
        // Online with a loaded interstitial: wait dialog, the ad after 500 ms, then the voice screen.
        c.b.b.a.a.f.fill = true;
        Lock_APP_Team_SelectLockActivity activity = open();
        // performClick runs the click listener even though the entry is GONE, so its paths can
        // still be tested.
        assertEquals(View.GONE, activity.voicelock.getVisibility());
        activity.voicelock.performClick();
        // With a loaded ad, the click first shows the loading dialog and starts nothing.
        assertTrue(AdLoaderActivity.loadingDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // 600 ms passes the 500 ms delay, so the dialog closes and the voice screen starts.
        idle(600);
        assertFalse(AdLoaderActivity.loadingDialog.isShowing());
        assertStarted(Lock_APP_Team_Voice_MainActivity.class, activity);
        // The ad fails to show after the dialog is gone: the voice screen still opens.
        new AdCloseCallback(activity, Lock_APP_Team_Voice_MainActivity.class).b(null);
        // The reaction to the failed show runs from the looper, so it needs this idle before it
        // starts the voice screen a second time.
        idle(100);
        assertStarted(Lock_APP_Team_Voice_MainActivity.class, activity);

        // Online without a loaded interstitial: a new load and the voice screen at once.
        c.b.b.a.a.f.fill = false;
        // Clearing loadedAd sends the next click down the no-ad path, which starts the voice
        // screen at once and keeps this screen open.
        AdLoaderActivity.loadedAd = null;
        activity.voicelock.performClick();
        assertStarted(Lock_APP_Team_Voice_MainActivity.class, activity);
        assertFalse(activity.isFinishing());

        // Offline: the voice screen, and the select screen ends.
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see itself as offline; only this path finishes
        // the select screen.
        shadowOf(network).setActiveNetworkInfo(null);
        activity.voicelock.performClick();
        assertStarted(Lock_APP_Team_Voice_MainActivity.class, activity);
        assertTrue(activity.isFinishing());
    }
}
