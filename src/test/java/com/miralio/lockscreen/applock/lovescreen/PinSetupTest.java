/*
 * Drives the PIN creation screen and the security-question screen under Robolectric by clicking
 * their views, then reads what landed in shared preferences and which activity or service was
 * started next. The PIN tests check several paths: entry then confirmation, a short entry, a
 * cancel key, a mismatch, and the final save that records the PIN and moves on to the question
 * screen. The question tests check that an answer is stored, that the lock setting is switched on
 * and the lock service started, and that an empty answer is refused. prefs and background are
 * package-level statics so ThemeScreensTest can reuse them.
 */
package com.miralio.lockscreen.applock.lovescreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.miralio.lockscreen.applock.lovescreen.Lock_Record.Lock_Record_ScreenLockServ;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PinSetupTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Indexed by digit value, so DIGITS[k - '0'] turns the character '7' into R.id.seven.
     */
    private static final int[] DIGITS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
            R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};

    /**
     * Mode 0 is Context.MODE_PRIVATE, and this opens the same named file the activities write,
     * since they share the Robolectric application.
     */
    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /**
     * Compares backgrounds by the drawable resource id that Robolectric recorded when the
     * background was inflated, not by pixels, so tests can match against R.drawable constants.
     */
    static int background(Activity a, int id) {
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static void type(Activity a, String keys) {
        for (char k : keys.toCharArray()) {
            // 'C' presses cancel, 'K' presses ok, and any other character must be a digit: "4C5K"
            // clicks four, cancel, five, ok, while a letter such as 'A' gives index 17 and throws.
            a.findViewById(k == 'C' ? R.id.cancel : k == 'K' ? R.id.ok : DIGITS[k - '0']).performClick();
        }
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.password_title)).getText().toString();
    }

    private static String next(Activity a) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls check
        // successive starts.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void createPinSavesItAndOpensTheQuestion() {
        Activity pin = Robolectric.buildActivity(Lock_APP_Team_Setpincode.class).setup().get();
        // The first "1234K" creates the PIN and the second confirms it.
        type(pin, "1234K1234K");
        assertEquals("1234", prefs("sharePreference").getString("confirmpassword", null));
        // The default of 1 makes the assert fail when the key was never written.
        assertEquals(2, prefs("sharePreference").getInt("lastpinactivity", 1));
        assertEquals(Lock_APP_Team_Default_Code.class.getName(), next(pin));
        assertTrue(pin.isFinishing());
    }

    @Test
    public void shortPinCancelAndMismatch() {
        Activity pin = Robolectric.buildActivity(Lock_APP_Team_Setpincode.class).setup().get();
        // Three digits are not accepted: the prompt stays on creation and the digits are kept.
        type(pin, "123K");
        assertEquals("Create New Pincode", title(pin));
        // Cancel removes only the last digit: 123 plus 4 is 1234, cancel leaves 123, and 5 makes
        // 1235, which ok accepts, as the later save of "1235" proves.
        type(pin, "4C5K");
        assertEquals("Enter Confirm Pincode", title(pin));
        type(pin, "1234K");
        // A mismatch keeps the created PIN, saves nothing and clears the entry field, so the next
        // confirmation is compared against 1235 again.
        assertEquals("Pincode not matched", title(pin));
        assertFalse(prefs("sharePreference").contains("confirmpassword"));
        assertEquals("", ((TextView) pin.findViewById(R.id.password01)).getText().toString());
        type(pin, "1235K");
        assertEquals("1235", prefs("sharePreference").getString("confirmpassword", null));
        assertTrue(pin.isFinishing());
    }

    @Test
    public void securityQuestionStoresAnswerAndEnablesLock() {
        Activity q = Robolectric.buildActivity(Lock_APP_Team_Default_Code.class).setup().get();
        ((Spinner) q.findViewById(R.id.spinner1)).setSelection(2);
        // Spinner selection callbacks are posted, so the looper must run before the question is in
        // preferences.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("What is your favourite city?", prefs("mypreference").getString("Question", null));
        ((EditText) q.findViewById(R.id.edit_text)).setText("Rome");
        q.findViewById(R.id.submit).performClick();
        assertEquals("Rome", prefs("mypreference").getString("Answer", null));
        assertEquals("pinable", prefs("mypreference").getString("Pin", null));
        assertTrue(prefs("SettingPreference").getBoolean("ScreenLock_Preference", false));
        // getNextStartedService reports the lock service the submit click started.
        assertEquals(Lock_Record_ScreenLockServ.class.getName(), shadowOf(q).getNextStartedService().getComponent().getClassName());
        assertEquals(Lock_APP_Team_MainActivity.class.getName(), next(q));
        assertTrue(q.isFinishing());
    }

    @Test
    public void emptyAnswerIsRefused() {
        Activity q = Robolectric.buildActivity(Lock_APP_Team_Default_Code.class).setup().get();
        q.findViewById(R.id.submit).performClick();
        // An empty answer only raises the toast: nothing is stored, no lock flag is set, and the
        // screen neither navigates nor finishes.
        assertEquals("write answer", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs("mypreference").contains("Answer"));
        assertFalse(prefs("SettingPreference").contains("ScreenLock_Preference"));
        assertNull(shadowOf(q).getNextStartedActivity());
        assertFalse(q.isFinishing());
    }

    @Test
    public void outOfRangeThemeFallsBackToWallpaper1() {
        // commit writes synchronously, so the screens built next read theme 10 during setup, and
        // both fall back to wallpaper1 for it.
        prefs("SettingPreference").edit().putInt("bgtheme", 10).commit();
        assertEquals(R.drawable.lock_app_team_wallpaper1,
                background(Robolectric.buildActivity(Lock_APP_Team_Setpincode.class).setup().get(), R.id.imgBackground));
        assertEquals(R.drawable.lock_app_team_wallpaper1,
                background(Robolectric.buildActivity(Lock_APP_Team_Default_Code.class).setup().get(), R.id.bd));
    }
}
