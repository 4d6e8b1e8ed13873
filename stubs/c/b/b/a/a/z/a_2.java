// Stand-in for the Google Mobile Ads interstitial (obfuscated name): no ad server is reachable here,
// so a load finds no fill and calls the callback's a(m), posted to the main looper; with f.fill on it
// calls b(ad). Showing posts the full-screen callback's d() then a(), read when each runs.
package c.b.b.a.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.b.a.a.f;
import c.b.b.a.a.l;
import c.b.b.a.a.m;

public class a_2 {
    private l callback;

    public static void a(Context context, String adUnitId, f request, b_2 loadCallback) {
        final boolean filled = f.fill;
        post(() -> {
            if (filled) {
                loadCallback.b(new a_2());
            } else {
                loadCallback.a(m.noFill());
            }
        });
    }

    /** Sets the full-screen content callback. */
    public void b(l callback) {
        this.callback = callback;
    }

    /** Shows the ad. */
    public void d(Activity activity) {
        post(() -> {
            if (callback != null) {
                callback.d();
            }
        });
        post(() -> {
            if (callback != null) {
                callback.a();
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
