// Stand-in for the store's task executors (obfuscated name): a runs on the main thread.
package c.b.b.c.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class d_2 {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
