/*
 * Application subclass holding two process-wide flags that the phone state listener reads and
 * writes.
 */
package app.lock.ui;

import android.app.Application;

public class LockApplication extends Application {
    public static boolean lockShown = false;
    public static boolean serviceStopped = false;
}
