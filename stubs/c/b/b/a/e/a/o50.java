// Stand-in for the Google Mobile Ads mediation adapter creator (obfuscated name); no adapter runs here.
package c.b.b.a.e.a;

public class o50 {
}
