/*
 * Robolectric tests of the lock window and its parts: the service's screen-off path, the overlay
 * and its two pages, the PIN pad, the forgot-answer form, the clock text and colour, the status
 * bar collapser and the clock ticker's cleanup. Settings are written to the same SharedPreferences
 * files the app reads, before the window is opened. Static state and the default time zone are
 * reset both before and after each test, because other test classes in the same JVM may have
 * changed them.
 */
package com.miralio.lockscreen.applock.lovescreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.lock.ui.ClockWidgetView;
import app.lock.ui.LockApplication;
import app.lock.ui.PinLockView;
import app.lock.ui.StatusBarCollapser;

import com.miralio.lockscreen.applock.lovescreen.Lock_Record.Lock_Record_ScreenLockServ;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class LockWindowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The JVM default zone is captured once, so tests that change it can restore it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Lock_APP_Team_Starting_Window lock;

    @Before
    public void setUp() {
        reset();
        // ShadowMediaPlayer needs media info for each data source. This answers every source with
        // a default one, so the PIN pad's press sound can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void reset() {
        TimeZone.setDefault(zone);
        LockApplication.lockShown = false;
        LockApplication.serviceStopped = false;
        Lock_Record_ScreenLockServ.phoneStateListener = null;
        // The collapser's handler is static. Clearing it means a later check sees only callbacks
        // from its own test.
        StatusBarCollapser.handler = null;
    }

    @Test
    public void screenOffShowsTheLockWindowFromTheForegroundService() {
        Lock_Record_ScreenLockServ service = Robolectric.buildService(Lock_Record_ScreenLockServ.class).create().get();
        // The service must have posted its foreground notification during onCreate.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(Lock_APP_Team_Starting_Window.class.getName(), shown.getComponent().getClassName());
        assertTrue((shown.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void lockWindowIsAnOverlayOpeningOnTheClock() {
        // bgtheme 3 should pick lock_app_team_wallpaper3 as the background. The comparison uses
        // the resource id each drawable was created from.
        prefs("SettingPreference").edit().putInt("bgtheme", 3).commit();
        open();
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        assertTrue(wm.getViews().contains(lock.overlayLayout));
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                ((WindowManager.LayoutParams) lock.overlayLayout.getLayoutParams()).type);
        assertEquals(shadowOf(app.getDrawable(R.drawable.lock_app_team_wallpaper3)).getCreatedFromResId(),
                shadowOf(lock.overlayLayout.findViewById(R.id.imgBackground).getBackground()).getCreatedFromResId());
        // The pager has two pages and starts on index 1, the clock; the PIN pad is index 0.
        ViewPager pager = lock.overlayLayout.findViewById(R.id.myViewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pages().get(0) instanceof PinLockView);
        assertTrue(pages().get(1) instanceof ClockWidgetView);
        // A full back press, down then up, must leave the window unfinished.
        lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(lock.isFinishing());
        // The first broadcast sent is ACTION_CLOSE_SYSTEM_DIALOGS. After 300 ms the collapser's
        // static handler still has work queued, so it keeps repeating.
        assertEquals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, shadowOf(app).getBroadcastIntents().get(0).getAction());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertTrue(StatusBarCollapser.handler.hasMessagesOrCallbacks());
    }

    @Test
    public void collapserStartsOnlyWhenAskedAndFetchesTheStatusBar() {
        // The wrapper records the name of every system service requested through it.
        java.util.List<String> asked = new java.util.ArrayList<>();
        Context counting = new android.content.ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                asked.add(name);
                return super.getSystemService(name);
            }
        };
        // Built with false, the collapser asks for nothing during 250 ms. After startCollapsing,
        // the same span brings three statusbar lookups.
        StatusBarCollapser collapser = new StatusBarCollapser(counting, false);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        assertTrue(asked.isEmpty());
        collapser.startCollapsing();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        assertEquals(java.util.Arrays.asList("statusbar", "statusbar", "statusbar"), asked);
        // The repeating callbacks are removed so they cannot run during later tests.
        StatusBarCollapser.handler.removeCallbacksAndMessages(null);
    }

    @Test
    public void clockTickerStopsWithTheLockWindow() {
        org.robolectric.android.controller.ActivityController<Lock_APP_Team_Starting_Window> window =
                Robolectric.buildActivity(Lock_APP_Team_Starting_Window.class).setup();
        lock = window.get();
        // Two seconds on each side of destroy let the ticker run and then show that destroy left
        // nothing behind. A next-task time of zero means the main looper's queue is empty.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        window.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(java.time.Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void rightPinEndsTheLockWithTheSound() {
        prefs("sharePreference").edit().putString("confirmpassword", "1234").putBoolean("sound", true).commit();
        open();
        // With PIN 1234, pressing 1, 2 and 9 fills three boxes, and cancel drops the 9. Forget
        // opens the form and keeps the entry. Pressing 3 then 4 makes 1234, which finishes the
        // window with the press sound playing because sound is true.
        press(R.id.one, R.id.two, R.id.nine);
        assertEquals("129", boxes());
        press(R.id.cancel);
        assertEquals("12", boxes());
        press(R.id.forget);
        assertEquals(Lock_APP_Team_Forget_Password.class.getName(),
                shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        press(R.id.three);
        assertFalse(lock.isFinishing());
        press(R.id.four);
        assertTrue(lock.isFinishing());
        assertTrue(pin().pressSound.isPlaying());
    }

    @Test
    public void wrongPinClearsTheBoxesAndEntryStartsAgain() {
        prefs("sharePreference").edit().putString("confirmpassword", "1234").commit();
        open();
        // 5678 shows the mismatch text and empties the boxes, and 0123 empties them again. 1234
        // then unlocks, and because no sound key is stored, the press sound is not playing.
        press(R.id.five, R.id.six, R.id.seven, R.id.eight);
        assertEquals("Pincode not matched", text(R.id.tv_passcode));
        assertEquals("", boxes());
        assertFalse(lock.isFinishing());
        press(R.id.zero, R.id.one, R.id.two, R.id.three);
        assertEquals("", boxes());
        press(R.id.one, R.id.two, R.id.three, R.id.four);
        assertTrue(lock.isFinishing());
        assertFalse(pin().pressSound.isPlaying());
    }

    @Test
    public void rightAnswerEndsTheLockAndTheForm() {
        prefs("mypreference").edit().putString("Question", "Pet name?").putString("Answer", "Rex").commit();
        open();
        // The form shows the question read from mypreference.
        Lock_APP_Team_Forget_Password form = forget();
        assertEquals("Pet name?", ((TextView) form.rootLayout.findViewById(R.id.question_tv)).getText().toString());
        form.answerEditText.setText("Rex");
        form.rootLayout.findViewById(R.id.check).performClick();
        assertTrue(form.isFinishing());
        assertTrue(lock.isFinishing());
    }

    @Test
    public void forgetFormMatchesAnswerInAnyCaseAndShowsItsError() {
        prefs("mypreference").edit().putString("Question", "Pet name?").putString("Answer", "Rex").commit();
        open();
        Lock_APP_Team_Forget_Password form = forget();
        View error = form.rootLayout.findViewById(R.id.toastv);
        // The error starts invisible, shows for a wrong answer and hides again on a touch in the
        // answer field. Cancel then ends only the form, not the lock window.
        assertEquals(View.INVISIBLE, error.getVisibility());
        form.answerEditText.setText("Max");
        form.rootLayout.findViewById(R.id.check).performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Answer not match", ((TextView) error).getText().toString());
        assertFalse(form.isFinishing());
        form.answerEditText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.INVISIBLE, error.getVisibility());
        form.rootLayout.findViewById(R.id.cancel).performClick();
        assertTrue(form.isFinishing());
        assertFalse(lock.isFinishing());
        form = forget();
        // rEX matches Rex, so the comparison ignores case. Success finishes the lock window as
        // well as the form.
        form.answerEditText.setText("rEX");
        form.rootLayout.findViewById(R.id.check).performClick();
        assertTrue(lock.isFinishing());
    }

    @Test
    public void clockShowsNowInTheChosenColourAndFollowsTimeTicks() {
        // The test expects datetime 3 to colour the time, AM/PM and date views #e91e63.
        prefs("SettingPreference").edit().putInt("datetime", 3).commit();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
        String before = now();
        open();
        assertClockSince(before);
        for (int id : new int[] {R.id.tvTime, R.id.tvam, R.id.tvDate}) {
            assertEquals(Color.parseColor("#e91e63"), ((TextView) lock.overlayLayout.findViewById(id)).getCurrentTextColor());
        }
        // After the zone changes, a time tick must redraw the clock in the new zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
        before = now();
        tick();
        assertClockSince(before);
    }

    @Test
    public void clockTextHasAmPmAndMonthNameAtEveryHourAndNearbyMonths() {
        open();
        // h runs from -500 to 500 in steps of 25, giving 41 zones. The largest offset, 500 ×
        // 3,600,000 = 1,800,000,000 ms, still fits in an int and shifts the date by about 20 days,
        // into nearby months.
        for (int h = -500; h <= 500; h += 25) {
            TimeZone.setDefault(new SimpleTimeZone(h * 3_600_000, "T"));
            String before = now();
            tick();
            assertClockSince(before);
        }
    }

    /**
     * Each call builds a new window with an explicit intent and replaces the one held in lock.
     */
    private void open() {
        lock = Robolectric.buildActivity(Lock_APP_Team_Starting_Window.class,
                new Intent(app, Lock_APP_Team_Starting_Window.class)).setup().get();
    }

    /**
     * The form is built from the intent the forget key started, so it is the activity the lock
     * window asked for.
     */
    private Lock_APP_Team_Forget_Password forget() {
        press(R.id.forget);
        return Robolectric.buildActivity(Lock_APP_Team_Forget_Password.class,
                shadowOf(lock).getNextStartedActivity()).setup().get();
    }

    private android.content.SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private void press(int... ids) {
        for (int id : ids) lock.overlayLayout.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) lock.overlayLayout.findViewById(id)).getText().toString();
    }

    /**
     * The four boxes are read as one string, and an empty box adds nothing.
     */
    private String boxes() {
        return text(R.id.password01) + text(R.id.password02) + text(R.id.password03) + text(R.id.password04);
    }

    private java.util.List<android.widget.RelativeLayout> pages() {
        ViewPager pager = lock.overlayLayout.findViewById(R.id.myViewPager);
        return ((Lock_APP_Team_Starting_Window.ViewPagerAdapter) pager.getAdapter()).pages;
    }

    private PinLockView pin() {
        return (PinLockView) pages().get(0);
    }

    private void tick() {
        // The tick reaches the window's runtime receiver once the main looper idles.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Formats the current time into the pieces the clock shows, joined by bars. The US locale
     * keeps the AM/PM and month text fixed whatever the device default is.
     */
    private static String now() {
        return new SimpleDateFormat("hh:mm|a|MMMM d,yyyy", Locale.US).format(new Date());
    }

    /**
     * Passes if the clock matches now, or if it matches before when a minute boundary passed in
     * between. For example, before reads 10:59, the clock shows 10:59 and now reads 11:00: the
     * check against now fails and the one against before passes.
     */
    private void assertClockSince(String before) {
        String shown = text(R.id.tvTime) + "|" + text(R.id.tvam) + "|" + text(R.id.tvDate);
        if (!shown.equals(now())) assertEquals(before, shown);
    }
}
