// Stand-in for the Google Mobile Ads initialisation status (obfuscated name): no adapter runs here,
// so its map of adapter statuses is empty.
package c.b.b.a.a.x;

import java.util.Collections;
import java.util.Map;

public class b_2 {
    public Map<String, a_2> a() {
        return Collections.emptyMap();
    }
}
