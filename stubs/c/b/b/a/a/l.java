// Stand-in for the Google Mobile Ads full-screen content callback (obfuscated name); every callback
// is empty until overridden.
package c.b.b.a.a;

public abstract class l {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 error) {
    }

    /** An impression was recorded. */
    public void c() {
    }

    /** The ad was shown. */
    public void d() {
    }
}
