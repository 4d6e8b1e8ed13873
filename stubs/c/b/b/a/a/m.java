// Stand-in for the Google Mobile Ads load error (obfuscated name); its code is in field a.
package c.b.b.a.a;

public class m extends a_2 {
    public m(int code, String message) {
        super(code, message);
    }

    /** The error every load gets here: no fill (code 3), as no ad server is reachable. */
    public static m noFill() {
        return new m(3, "No fill: no ad server is reachable here");
    }
}
