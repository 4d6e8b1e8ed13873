package app.lock.ui;

/**
 * Each run posts a new instance with the same clockView through that view, so the chain waits
 * while the view is detached and goes on when it is attached again.
 */
public class ClockTicker implements Runnable {
    public final ClockWidgetView clockView;

    public ClockTicker(ClockWidgetView clockWidgetView) {
        clockView = clockWidgetView;
    }

    @Override
    public void run() {
        // Re-schedules itself every 999 ms
        clockView.postDelayed(new ClockTicker(clockView), 999);
    }
}
