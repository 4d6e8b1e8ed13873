// Stand-in for the Google Mobile Ads ad request (obfuscated name), built from an ht.
package c.b.b.a.e.a;

public class it {
    public it(ht builder) {
    }
}
