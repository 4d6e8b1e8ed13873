// Stand-in for the Google Mobile Ads initialisation listener (obfuscated name).
package c.b.b.a.a.x;

public interface c_2 {
    void a(b_2 status);
}
