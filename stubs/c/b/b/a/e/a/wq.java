// Stand-in for the Google Mobile Ads client holder (obfuscated name): wq.a.c is the client API.
package c.b.b.a.e.a;

public class wq {
    public static final wq a = new wq();
    public final uq c = new uq();
}
