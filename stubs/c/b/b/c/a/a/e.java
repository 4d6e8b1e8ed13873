// Stand-in for the store's app update manager (obfuscated name): it always says no update is available.
package c.b.b.c.a.a;

import c.b.b.c.a.h.o;

public class e {
    /** The update info, as a completed task. */
    public o<a_2> a() {
        return new o<>(new a_2(false));
    }
}
