/*
 * Robolectric tests of the call-state listener that Lock_Record_ScreenLockServ registers on
 * creation. Each test drives TelephonyManager through its shadow, then reads the shadow
 * application's queues of started and stopped services and activities. Ringing or off-hook stops
 * the service, and a later idle starts it again. When the lock window is up, a ring finishes that
 * window instead, and idle reopens it as a new task.
 */
package com.miralio.lockscreen.applock.lovescreen;

import static android.telephony.TelephonyManager.CALL_STATE_IDLE;
import static android.telephony.TelephonyManager.CALL_STATE_OFFHOOK;
import static android.telephony.TelephonyManager.CALL_STATE_RINGING;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import app.lock.ui.LockApplication;

import com.miralio.lockscreen.applock.lovescreen.Lock_Record.Lock_Record_ScreenLockServ;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class CallStateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadow = shadowOf(app);

    /**
     * Statics are cleared before the service is created. A listener left over from another test
     * would make onCreate skip registering with this test's TelephonyManager.
     */
    @Before
    public void startService() {
        reset();
        Robolectric.buildService(Lock_Record_ScreenLockServ.class).create();
    }

    /**
     * These statics outlive a test within the same JVM, so they are cleared again afterwards.
     */
    @After
    public void reset() {
        LockApplication.lockShown = false;
        LockApplication.serviceStopped = false;
        Lock_Record_ScreenLockServ.phoneStateListener = null;
    }

    @Test
    public void callStopsTheLockServiceAndItsEndRestartsIt() {
        call(CALL_STATE_RINGING);
        assertService(shadow.getNextStoppedService());
        call(CALL_STATE_IDLE);
        assertService(shadow.getNextStartedService());
    }

    @Test
    public void eachBranchOfTheCallListener() {
        // Idle while nothing has been stopped starts nothing.
        call(CALL_STATE_IDLE);
        assertNull(shadow.getNextStartedService());
        call(CALL_STATE_OFFHOOK);
        assertService(shadow.getNextStoppedService());
        // A ring while already off-hook does not stop the service a second time.
        call(CALL_STATE_RINGING);
        assertNull(shadow.getNextStoppedService());
        call(CALL_STATE_IDLE);
        assertService(shadow.getNextStartedService());

        Lock_APP_Team_Starting_Window lock = Robolectric.buildActivity(Lock_APP_Team_Starting_Window.class).setup().get();
        call(CALL_STATE_RINGING);
        assertTrue(lock.isFinishing());
        assertNull(shadow.getNextStoppedService());
        call(CALL_STATE_IDLE);
        Intent back = shadow.getNextStartedActivity();
        assertEquals(Lock_APP_Team_Starting_Window.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(shadow.getNextStartedService());
    }

    /**
     * Idling the main looper lets any callback the state change posted there run before the test
     * reads the queues.
     */
    private void call(int state) {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state, "555");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertService(Intent intent) {
        assertEquals(Lock_Record_ScreenLockServ.class.getName(), intent.getComponent().getClassName());
    }
}
