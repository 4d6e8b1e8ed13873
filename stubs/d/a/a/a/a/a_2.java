// Stand-in for the in-app update helper's update-info listener (obfuscated name): it starts no
// update when the info says none is available, which is always so here.
package d.a.a.a.a;

import android.util.Log;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import java.util.function.Consumer;

public class a_2 implements Consumer<c.b.b.c.a.a.a_2> {
    public a_2(InAppUpdateManager manager, boolean flag) {
    }

    @Override
    public void accept(c.b.b.c.a.a.a_2 info) {
        if (info.updateAvailable) {
            Log.w("InAppUpdate", "An update is offered, but this stand-in cannot start one.");
        }
    }
}
