/*
 * Checks three pieces: the submit button's state-dependent background, rendered to pixels, the
 * bounce-dots drawable's animators and the scales they drive, and the version summary string built
 * from library entries and a registrar. NATIVE graphics mode makes Canvas draw real pixels, which
 * backgroundPixel relies on when it reads a colour back from a bitmap.
 */
package com.miralio.lockscreen.applock.lovescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.indicator.dots.BounceDotsDrawable;

import java.util.LinkedHashSet;
import java.util.Set;

import library.version.LibraryVersion;
import library.version.LibraryVersionSummary;
import library.version.AbstractLibraryVersion;
import library.version.LibraryVersionRegistrar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    static int backgroundPixel(View view) {
        Drawable background = view.getBackground();
        // Bounds are set explicitly because the detached drawable is drawn straight onto the
        // bitmap's canvas.
        background.setBounds(0, 0, 4, 4);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        background.draw(new Canvas(bitmap));
        // The centre pixel (2, 2) of the 4×4 bitmap is sampled, away from the edges.
        return bitmap.getPixel(2, 2);
    }

    @Test
    public void pressedButtonDarkensAndDisabledFades() {
        View submit = Robolectric.setupActivity(Lock_APP_Team_Default_Code.class).findViewById(R.id.submit);
        int normal = backgroundPixel(submit);
        submit.setPressed(true);
        int pressed = backgroundPixel(submit);
        // Pressing must darken the red or the green channel while keeping alpha unchanged.
        assertTrue(Color.red(pressed) < Color.red(normal) || Color.green(pressed) < Color.green(normal));
        assertEquals(Color.alpha(normal), Color.alpha(pressed));
        submit.setPressed(false);
        // Unpressing restores exactly the original colour.
        assertEquals(normal, backgroundPixel(submit));
        submit.setEnabled(false);
        // Disabling lowers only the alpha the test checks, making the button fainter.
        assertTrue(Color.alpha(backgroundPixel(submit)) < Color.alpha(normal));
    }

    @Test
    public void dotsAnimateWhileStartedAndStopOnStop() {
        BounceDotsDrawable dots = new BounceDotsDrawable();
        dots.start();
        for (int i = 0; i < 3; i++) {
            assertTrue(dots.animators.get(i).isStarted());
            // 375 ms into each of the three animators gives a scale of about 0.3.
            dots.animators.get(i).setCurrentPlayTime(375);
            assertEquals(0.3f, dots.scales[i], 0.01f);
        }
        dots.stop();
        assertFalse(dots.isRunning());
        assertFalse(dots.animators.get(0).isStarted());
        // After stop, moving the animator leaves the scale untouched, showing the listeners were
        // removed.
        float stopped = dots.scales[0];
        dots.animators.get(0).setCurrentPlayTime(200);
        assertEquals(stopped, dots.scales[0], 0f);
        // A second start attaches the listeners again.
        dots.start();
        // The same 375 ms gives 0.3 again once the drawable has been restarted.
        dots.animators.get(0).setCurrentPlayTime(375);
        assertEquals(0.3f, dots.scales[0], 0.01f);
    }

    @Test
    public void versionSummaryListsTokensThenTheRegistrarsVersions() {
        Set<AbstractLibraryVersion> libraries = new LinkedHashSet<>();
        libraries.add(new LibraryVersion("app", "1.0"));
        libraries.add(new LibraryVersion("ads", "2.1"));
        LibraryVersionRegistrar registrar = new LibraryVersionRegistrar();
        LibraryVersionSummary summary = new LibraryVersionSummary(libraries, registrar);
        // Entries become name/version tokens joined by single spaces in LinkedHashSet insertion
        // order.
        assertEquals("app/1.0 ads/2.1", summary.getUserAgent());
        registrar.registeredVersions.add(new LibraryVersion("runtime", "3"));
        // A version registered after the summary was built still appears, so the registrar is read
        // on each getUserAgent call.
        assertEquals("app/1.0 ads/2.1 runtime/3", summary.getUserAgent());
    }
}
