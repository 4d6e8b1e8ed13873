// Stand-in for the Google Mobile Ads entry point and logger (obfuscated name): initialising calls
// back, posted, with a status that lists no adapter, as none runs here.
package b.w;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import c.b.b.a.a.x.b_2;
import c.b.b.a.a.x.c_2;

public class a_2 {
    private static final String TAG = "Ads";

    public static void m(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }

    public static void w1(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void p1(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
