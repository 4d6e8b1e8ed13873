// Stand-in for the Google Mobile Ads client API (obfuscated name); nothing in it is called.
package c.b.b.a.e.a;

public class uq {
}
