// Stand-in for the Google Mobile Ads native ad (obfuscated name); only its loaded-listener type is used.
package c.b.b.a.a.b0;

public abstract class b_2 {
    /** Listener for a loaded native ad; nothing is ever loaded here, so it has nothing to call. */
    public interface c_2 {
    }
}
