// Stand-in for the Google Mobile Ads ad-listener wrapper (obfuscated name).
package c.b.b.a.e.a;

import c.b.b.a.a.c_2;

public class lp {
    final c_2 adListener;

    public lp(c_2 adListener) {
        this.adListener = adListener;
    }
}
