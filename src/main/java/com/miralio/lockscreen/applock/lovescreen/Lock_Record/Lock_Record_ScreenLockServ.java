/*
 * Once created, the service runs in the foreground with a low-importance notification. It keeps a
 * screen-off receiver that launches Lock_APP_Team_Starting_Window. It registers its call-state
 * listener with the TelephonyManager only while the static field is null, so repeated creation in
 * one process adds no second listener. onStartCommand only asks for restart, and onDestroy drops
 * the receiver.
 */
package com.miralio.lockscreen.applock.lovescreen.Lock_Record;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.lock.ui.LockPhoneStateListener;

import com.miralio.lockscreen.applock.lovescreen.Lock_APP_Team_Starting_Window;
import com.miralio.lockscreen.applock.lovescreen.R;

/**
 * Foreground service that puts the lock window up each time the screen goes off, and registers
 * the call listener that moves the lock out of the way during calls.
 */
public class Lock_Record_ScreenLockServ extends Service {
    public static final String CHANNEL_ID = "screen_lock";
    /**
     * Registered once per process and left registered when the service stops, because the
     * listener restarts the service when a call ends.
     */
    public static LockPhoneStateListener phoneStateListener;

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the receiving context is not an activity, and
     * Android refuses such activity starts without it.
     */
    public BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent lockIntent = new Intent(context, Lock_APP_Team_Starting_Window.class);
            lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(lockIntent);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Notification.Builder builder;
        // Notification channels exist from API 26. On older releases the builder is made without a
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(android.R.drawable.ic_lock_lock).setContentTitle(getString(R.string.app_name));
        // startForeground needs a nonzero id, and the built notification is what keeps the service
        // in the foreground.
        startForeground(1, builder.build());

        // Screen-off broadcasts reach only receivers registered at run time, so this receiver
        // cannot be declared in the manifest.
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        if (phoneStateListener == null) {
            phoneStateListener = new LockPhoneStateListener(getApplicationContext());
            ((TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE))
                    .listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed. The intent,
        // which may then be null, is never read.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so a recreated service registers afresh.
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }
}
