/*
 * Holds static ad state that AdCloseCallback and AdDismissTask also read: loadingDialog, loadedAd
 * and the callback for the latest request. loadAd builds a request and installs a fresh callback.
 * b() stores the delivered object in loadedAd. a() clears loadedAd and dismisses loadingDialog 200
 * ms later. The request and callback then go to c.b.b.a.a.z.a_2.a.
 */
package app.lock.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

public class AdLoaderActivity extends Activity {
    public static Dialog loadingDialog;
    public static c.b.b.a.a.z.a_2 loadedAd;
    public static c.b.b.a.a.z.b_2 adCallback;

    public static void loadAd(final Context context) {
        final c.b.b.a.a.f.a_2 requestBuilder = new c.b.b.a.a.f.a_2();
        final c.b.b.a.a.f request = new c.b.b.a.a.f(requestBuilder);
        // Each call replaces the static field, so it always holds the callback of the most recent
        // request.
        adCallback = new c.b.b.a.a.z.b_2() {
            @Override
            public void a(c.b.b.a.a.m loadAdError) {
                loadedAd = null;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }, 200);
            }

            @Override
            public void b(Object interstitialAd) {
                loadedAd = (c.b.b.a.a.z.a_2) interstitialAd;
            }
        };
        c.b.b.a.a.z.a_2.a(context, "ca-app-pub-0000000000000000/0000000000", request, adCallback);
    }
}
