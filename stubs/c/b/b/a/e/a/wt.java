// Stand-in for the Google Mobile Ads native loader (obfuscated name): no ad server is reachable here,
// so a load finds no fill and calls the ad listener's c(m), posted to the main looper; with f.fill on
// it reports no failure (and the native-loaded listener has nothing to call).
package c.b.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.b.b.a.a.f;
import c.b.b.a.a.m;

public class wt {
    private final xt core;

    public wt(xt core) {
        this.core = core;
    }

    /** Loads the request. */
    public void g0(it request) throws RemoteException {
        final lp listener = core.listener;
        if (f.fill || listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.adListener.c(m.noFill()));
    }
}
