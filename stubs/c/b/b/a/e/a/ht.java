// Stand-in for the Google Mobile Ads request builder (obfuscated name): d holds test-device ids.
package c.b.b.a.e.a;

import java.util.HashSet;
import java.util.Set;

public class ht {
    public final Set<String> d = new HashSet<>();
}
