// Stand-in for the Google Mobile Ads native loader factory (obfuscated name): d(...) gives the builder.
package c.b.b.a.e.a;

import android.content.Context;

public class nq {
    public nq(uq client, Context context, String adUnitId, o50 adapterCreator) {
    }

    public nr d(Context context, boolean flag) {
        return new nr();
    }
}
