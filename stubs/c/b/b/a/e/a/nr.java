// Stand-in for the Google Mobile Ads native loader builder (obfuscated name): it registers the
// listeners and builds the loader.
package c.b.b.a.e.a;

import android.os.RemoteException;

public class nr {
    private final xt core = new xt();

    /** Registers the native-loaded listener; as nothing loads here, it is never called. */
    public void l4(v80 listener) throws RemoteException {
    }

    /** Registers the ad listener, which hears of each load's failure. */
    public void m1(lp listener) throws RemoteException {
        core.listener = listener;
    }

    /** Builds the loader. */
    public wt b() throws RemoteException {
        return new wt(core);
    }
}
