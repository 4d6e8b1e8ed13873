/*
 * Callback for an AppCompatActivity that moves the user on to targetClass. a() calls
 * AdLoaderActivity.loadAd with the activity and then opens targetClass at once. b() opens it after
 * a short delay. c() and d() do nothing.
 */
package app.lock.ui;

import android.content.Intent;
import android.os.Handler;

public class AdCloseCallback extends c.b.b.a.a.l {
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final Class targetClass;

    public AdCloseCallback(androidx.appcompat.app.AppCompatActivity activity, Class targetClass) {
        this.activity = activity;
        this.targetClass = targetClass;
    }

    @Override
    public void c() {}

    @Override
    public void a() {
        // loadAd runs before the new screen starts. It replaces the static adCallback, so a later
        // result lands in AdLoaderActivity.loadedAd.
        AdLoaderActivity.loadAd(activity);
        activity.startActivity(new Intent(activity, targetClass));
    }

    /**
     * Waits 100 ms, dismisses the loading dialog if it is still showing, then opens targetClass.
     */
    @Override
    public void b(c.b.b.a.a.a_2 ad) {
        // A Handler made with no arguments is tied to the Looper of the thread that calls b(), so
        // the Runnable runs on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AdLoaderActivity.loadingDialog != null && AdLoaderActivity.loadingDialog.isShowing()) {
                    AdLoaderActivity.loadingDialog.dismiss();
                }
                activity.startActivity(new Intent(activity, targetClass));
            }
        }, 100);
    }

    @Override
    public void d() {
    }
}
