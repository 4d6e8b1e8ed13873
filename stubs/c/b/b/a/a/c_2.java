// Stand-in for the Google Mobile Ads ad listener (obfuscated name).
package c.b.b.a.a;

public abstract class c_2 {
    /** The ad failed to load. */
    public void c(m error) {
    }
}
