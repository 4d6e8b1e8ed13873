// Stand-in for the Google Mobile Ads banner view (obfuscated name): a plain view that stays empty,
// as no ad server is reachable here and the callers set no listener on it.
package c.b.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class i extends FrameLayout {
    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g adSize) {
    }

    /** Loads a banner: nothing shows, with or without fill. */
    public void a(f request) {
    }
}
