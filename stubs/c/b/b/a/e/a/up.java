// Stand-in for the Google Mobile Ads request maker (obfuscated name): a(Context, it) makes what a
// loader's g0 loads; here that is the request itself.
package c.b.b.a.e.a;

import android.content.Context;

public class up {
    public static final up a = new up();

    public it a(Context context, it request) {
        return request;
    }
}
