/*
 * Robolectric tests of Lock_APP_Team_MainActivity. They cover where each settings row leads, what
 * the sound and enable toggles store, the phone-state permission request, the native ad slot and
 * storing the path of a picked image. open builds the activity, idles the main looper and clears
 * the activities it started, so tap sees only what a click starts. The enable toggle behaves
 * differently depending on whether an answer is stored in mypreference.
 */
package com.miralio.lockscreen.applock.lovescreen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.miralio.lockscreen.applock.lovescreen.Lock_Record.Lock_Record_ScreenLockServ;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private Lock_APP_Team_MainActivity main;

    /**
     * AdSettings.fill is static, so a value set by one test would otherwise leak into the next.
     */
    @After
    public void tearDown() {
        AdSettings.fill = false;
    }

    private ShadowActivity open() {
        main = Robolectric.buildActivity(Lock_APP_Team_MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity s = shadowOf(main);
        s.clearNextStartedActivities();
        return s;
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, 0);
    }

    /**
     * Returns the started component's class name, or the intent's action when it has no component,
     * or null when nothing was started.
     */
    private String tap(ShadowActivity s, int id) {
        main.findViewById(id).performClick();
        Intent next = s.getNextStartedActivity();
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void rowsSoundToggleAndBack() {
        ShadowActivity s = open();
        assertEquals(Lock_APP_Team_Setpincode.class.getName(), tap(s, R.id.rl_setpincode));
        assertEquals(Lock_APP_Team_Theme_Activity.class.getName(), tap(s, R.id.rl_theme));
        // The default lock row sends an action intent rather than naming a component.
        assertEquals("android.app.action.SET_NEW_PASSWORD", tap(s, R.id.rl_defaultlock_layout));
        // The sound toggle starts nothing. It flips sound in sharePreference, to true on the first
        // tap and false on the second.
        assertNull(tap(s, R.id.iv_toggl_sound));
        assertTrue(prefs("sharePreference").getBoolean("sound", false));
        tap(s, R.id.iv_toggl_sound);
        assertFalse(prefs("sharePreference").getBoolean("sound", true));
        // Back opens the select screen and finishes this one.
        main.onBackPressed();
        assertEquals(Lock_APP_Team_SelectLockActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void enableToggleStartsAndStopsLockService() {
        // A stored answer is what lets the enable toggle turn the lock on.
        prefs("mypreference").edit().putString("Answer", "rex").commit();
        ShadowActivity s = open();
        // Each tap flips ScreenLock_Preference and starts or stops Lock_Record_ScreenLockServ to
        // match.
        assertNull(tap(s, R.id.iv_toggle_enable));
        assertTrue(prefs("SettingPreference").getBoolean("ScreenLock_Preference", false));
        assertEquals(Lock_Record_ScreenLockServ.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        tap(s, R.id.iv_toggle_enable);
        assertFalse(prefs("SettingPreference").getBoolean("ScreenLock_Preference", true));
        assertEquals(Lock_Record_ScreenLockServ.class.getName(), shadowOf(main).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void enableToggleWithoutAnswerOpensSetpincode() {
        // Without an answer, the toggle opens Setpincode and finishes. It writes no key and starts
        // no service.
        ShadowActivity s = open();
        assertEquals(Lock_APP_Team_Setpincode.class.getName(), tap(s, R.id.iv_toggle_enable));
        assertTrue(main.isFinishing());
        assertFalse(prefs("SettingPreference").contains("ScreenLock_Preference"));
        assertNull(shadowOf(main).getNextStartedService());
    }

    @Test
    public void deniedPhonePermissionIsExplained() {
        ShadowActivity s = open();
        // onCreate asks for READ_PHONE_STATE. Replying with -1, which is PERMISSION_DENIED, brings
        // up a dialog holding the permissions_denial text.
        ShadowActivity.PermissionsRequest request = s.getLastRequestedPermission();
        assertArrayEquals(new String[] {"android.permission.READ_PHONE_STATE"}, request.requestedPermissions);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.permissions_denial), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void nativeAdSlotIsFilled() {
        AdSettings.fill = true;
        open();
        // With the fill flag on, the native ad's title view is filled and on screen.
        assertEquals("Stand-in ad", ((TextView) main.findViewById(R.id.native_ad_title)).getText().toString());
        assertTrue(main.findViewById(R.id.native_ad_title).isShown());
    }

    @Test
    public void pickedImagePathIsStored() {
        // Registers Images under the images authority, so the picked URI resolves through it.
        Robolectric.setupContentProvider(Images.class, "images");
        open();
        // The result uses request code 1, RESULT_OK and a content URI. The path stored under
        // imageUri comes from the provider's _data column.
        shadowOf(main).callOnActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://images/7")));
        assertEquals("/sdcard/DCIM/7.jpg", prefs("sharePreference").getString("imageUri", null));
    }

    /**
     * Every query answers with one row, whatever the selection. _data is built from the URI's last
     * path segment, so a segment of 7 gives a path ending in 7.jpg.
     */
    public static class Images extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] cols, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {"_display_name", "_data"});
            c.addRow(new Object[] {"7.jpg", "/sdcard/DCIM/" + uri.getLastPathSegment() + ".jpg"});
            return c;
        }
        /**
         * The remaining operations do nothing, since the tests only query.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
