// Stand-in for the Unity Ads SDK: no ad server is reachable here, so a load finds no fill and the
// listeners hear onUnityAdsError, posted to the main looper. With fill on, a load makes its placement
// ready (onUnityAdsReady), and show(...) posts onUnityAdsStart and onUnityAdsFinish(COMPLETED).
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnityAds {
    /** Off by default; when on, loads fill. */
    public static boolean fill;

    private static final List<IUnityAdsListener> listeners = new CopyOnWriteArrayList<>();
    private static final Set<String> ready = new HashSet<>();

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INTERNAL_ERROR, SHOW_ERROR }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
    }

    public static void load(String placementId) {
        final boolean filled = fill;
        if (filled) {
            ready.add(placementId);
        }
        post(() -> {
            for (IUnityAdsListener l : listeners) {
                if (filled) {
                    l.onUnityAdsReady(placementId);
                } else {
                    l.onUnityAdsError(UnityAdsError.INTERNAL_ERROR, "No fill for " + placementId);
                }
            }
        });
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (!ready.remove(placementId)) {
            return;
        }
        post(() -> {
            for (IUnityAdsListener l : listeners) {
                l.onUnityAdsStart(placementId);
                l.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
