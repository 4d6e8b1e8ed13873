// Stand-in for the in-app update helper library: the store stand-in behind it (c_4) always answers
// that no update is available, so no update starts and no snackbar ever shows.
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;

import c.b.b.c.a.a.e;

public class InAppUpdateManager {
    /** The shared instance. */
    public static InAppUpdateManager a;

    /** Settings the caller sets; with no update ever available, nothing here reads them. */
    public boolean h;
    public int g;
    /** The snackbar's message and action texts. */
    public String e;
    public String f;
    /** The handler that would hear of updates. */
    public c_2 i;
    /** The store's update manager. */
    public e c_4 = new e();

    public InAppUpdateManager(Activity activity, int requestCode) {
    }

    /**
     * Applies the snackbar texts e and f. A snackbar would show only for a downloaded update,
     * which never comes here, so the texts are just kept.
     */
    public void k() {
    }

    /** The update handler. */
    public interface c_2 {
    }
}
