package app.lock.ui;

/**
 * Dismisses the shared loading dialog, then shows the loaded ad only when the activity's lifecycle
 * state is at or past STARTED.
 */
public class AdDismissTask implements Runnable {
    public final androidx.appcompat.app.AppCompatActivity activity;

    public AdDismissTask(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (AdLoaderActivity.loadingDialog != null && AdLoaderActivity.loadingDialog.isShowing()) {
            AdLoaderActivity.loadingDialog.dismiss();
        }
        if (activity.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
            AdLoaderActivity.loadedAd.d(activity);
        }
    }
}
