package app.lock.ui;

import android.os.Handler;

/**
 * Each run posts a new instance with the same clockView, so the chain never stops by itself.
 */
public class ClockTicker implements Runnable {
    public final ClockWidgetView clockView;

    public ClockTicker(ClockWidgetView clockWidgetView) {
        clockView = clockWidgetView;
    }

    @Override
    public void run() {
        // Re-schedules itself every 999 ms
        new Handler().postDelayed(new ClockTicker(clockView), 999);
    }
}
