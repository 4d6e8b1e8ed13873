package app.lock.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.lock.ui.ClockTextUpdater;

/**
 * Writes the clock's time, AM/PM and date again on each broadcast it receives.
 */
public class TimeTickReceiver extends BroadcastReceiver {
    public final ClockTextUpdater clockTextUpdater;

    public TimeTickReceiver(TextView timeView, TextView amPmView, TextView dateView) {
        clockTextUpdater = new ClockTextUpdater(timeView, amPmView, dateView);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        clockTextUpdater.updateClock();
    }
}
