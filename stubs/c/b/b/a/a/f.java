// Stand-in for the Google Mobile Ads ad request (obfuscated name): no ad server is reachable here,
// so every Google ad load finds no fill unless a test or a run sets fill itself.
package c.b.b.a.a;

public class f {
    /** Off by default; when on, Google interstitial and native loads fill. */
    public static boolean fill;

    public f(a_2 builder) {
    }

    /** The request's builder. */
    public static class a_2 {
    }
}
