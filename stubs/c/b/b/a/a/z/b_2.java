// Stand-in for the Google Mobile Ads interstitial load callback (obfuscated name).
package c.b.b.a.a.z;

import c.b.b.a.a.m;

public abstract class b_2 {
    /** The load failed. */
    public void a(m error) {
    }

    /** The load filled; the ad is an a_2. */
    public void b(Object ad) {
    }
}
