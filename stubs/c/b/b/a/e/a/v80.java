// Stand-in for the Google Mobile Ads native-loaded listener wrapper (obfuscated name).
package c.b.b.a.e.a;

import c.b.b.a.a.b0.b_2;

public class v80 {
    public v80(b_2.c_2 listener) {
    }
}
