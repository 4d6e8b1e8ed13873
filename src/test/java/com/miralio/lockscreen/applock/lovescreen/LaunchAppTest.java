/*
 * Two tests. The first follows the launch intent from the splash to the select screen and checks
 * the timing. The second sets a fill flag, so the splash holds an interstitial and goes on to the
 * select screen. start builds whatever activity an intent's component names, and save renders that
 * activity's window to a PNG.
 */
package com.miralio.lockscreen.applock.lovescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would: the manifest's MAIN/LAUNCHER activity, with Robolectric as
 * the device. The main looper runs on so the splash moves on; the screen it reaches is printed
 * and drawn to target/screens/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchAppTest {

    @Test
    public void launcherReachesTheSelectScreen() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The package manager resolves this intent from the manifest's MAIN/LAUNCHER entry, so the
        // test follows whichever activity the manifest names.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = start(intent);
        // The splash's ad load finds no fill: 1.5 s later it opens the select screen and ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        // At 1400 ms the delayed step has not run. Another 200 ms reaches 1600 ms, past 1500, and
        // only then is the select intent queued.
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertTrue(screen.isFinishing());
        screen = start(next);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Reached screen: " + screen.getClass().getSimpleName());
        assertEquals(Lock_APP_Team_SelectLockActivity.class, screen.getClass());
        System.out.println("Saved: " + save(screen, "launch"));
    }

    @Test
    public void splashShowsAFilledAdWhoseDismissalOpensTheSelectScreen() {
        // Reset in the finally block so that a failed assertion does not leave the flag set for
        // later tests.
        c.b.b.a.a.f.fill = true;
        try {
            Lock_APP_Team_Splash_Screen splash = Robolectric.setupActivity(Lock_APP_Team_Splash_Screen.class);
            shadowOf(Looper.getMainLooper()).idle();
            // With the flag set, the interstitial exists and the select screen is started while
            // idle() runs only tasks already due, without advancing the clock.
            assertNotNull(splash.interstitialAd);
            SelectScreenTest.assertStarted(Lock_APP_Team_SelectLockActivity.class, splash);
            assertTrue(splash.isFinishing());
        } finally {
            c.b.b.a.a.f.fill = false;
        }
    }

    /**
     * The class is loaded by the component's name and built with the same intent, so getIntent in
     * the new activity returns that intent.
     */
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Draws the activity's window to target/screens/NAME.png. */
    static File save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        // The size comes from the laid-out root, so the activity must already have gone through
        // setup. A zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 has no effect on PNG, which is lossless, and mkdirs above creates
            // target/screens if it is absent.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
