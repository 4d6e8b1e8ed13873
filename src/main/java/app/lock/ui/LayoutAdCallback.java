/*
 * Keeps the given Activity and LinearLayout in final fields as a c.b.b.a.a.b0.b_2.c_2
 * implementation.
 */
package app.lock.ui;

import android.app.Activity;
import android.widget.LinearLayout;

public class LayoutAdCallback implements c.b.b.a.a.b0.b_2.c_2 {
    public final Activity activity;
    public final LinearLayout layout;

    public LayoutAdCallback(Activity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }
}
