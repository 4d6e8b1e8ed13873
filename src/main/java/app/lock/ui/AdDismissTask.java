package app.lock.ui;

/**
 * Dismisses the shared loading dialog, then shows the loaded ad only when the state in activity.m
 * is at or past STARTED.
 */
public class AdDismissTask implements Runnable {
    public final b.b.c.j activity;

    public AdDismissTask(b.b.c.j activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (AdLoaderActivity.loadingDialog != null && AdLoaderActivity.loadingDialog.isShowing()) {
            AdLoaderActivity.loadingDialog.dismiss();
        }
        if (activity.m.b_4.compareTo(b.o.d_2.b_2.STARTED) >= 0) {
            AdLoaderActivity.loadedAd.d(activity);
        }
    }
}
