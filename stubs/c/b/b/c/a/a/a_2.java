// Stand-in for the store's app update info (obfuscated name).
package c.b.b.c.a.a;

public class a_2 {
    public final boolean updateAvailable;

    public a_2(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }
}
