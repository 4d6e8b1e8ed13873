// Stand-in for the Google Mobile Ads native ad loader (obfuscated name): it holds the context (b_4),
// the loader (c_4) and the request maker (a) that the exit screen uses to load.
package c.b.b.a.a;

import android.content.Context;

import c.b.b.a.e.a.up;
import c.b.b.a.e.a.wt;

public class e {
    public final Context b_4;
    public final wt c_4;
    public final up a;

    public e(Context context, wt loader, up requestMaker) {
        this.b_4 = context;
        this.c_4 = loader;
        this.a = requestMaker;
    }
}
