// Stand-in for the Google Mobile Ads banner size (obfuscated name); the banner stand-in ignores it.
package c.b.b.a.a;

import android.content.Context;

public class g {
    /** A banner size for a width in dp. */
    public static g a(Context context, int width) {
        return new g();
    }
}
