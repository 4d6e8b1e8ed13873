// Stand-in for the Google Mobile Ads ad error (obfuscated name): a code in a, a message in b.
package c.b.b.a.a;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
