/*
 * Logs err.a at error level under tag Nativeee, prefixed --AdFailedToLoad--.
 */
package app.lock.ui;

import android.util.Log;

public class AdFailureLogger extends c.b.b.a.a.c_2 {
    @Override
    public void c(c.b.b.a.a.m err) {
        Log.e("Nativeee", "--AdFailedToLoad--" + err.a);
    }

}
