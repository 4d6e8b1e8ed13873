// Stand-in for the Google Mobile Ads null check (obfuscated name).
package c.b.b.a.b.i;

public class j {
    public static <T> T h(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
