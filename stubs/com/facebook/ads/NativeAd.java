// Stand-in for the Audience Network SDK's native ad: no ad server is reachable here, so a load finds
// no fill and calls onError, posted to the main looper; with AdSettings.fill on it calls onAdLoaded
// with this ad, whose texts say that it is a stand-in for its placement id.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public Config buildLoadAdConfig() {
        return new Config();
    }

    public void loadAd(Config config) {
        final NativeAdListener listener = config.listener;
        final boolean filled = AdSettings.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = filled;
            if (listener == null) {
                return;
            }
            if (filled) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.noFill());
            }
        });
    }

    private String text(String words) {
        return loaded ? words : null;
    }

    public String getAdvertiserName() {
        return text("Stand-in ad");
    }

    public String getAdBodyText() {
        return text("A stand-in ad for placement " + placementId + "; no ad server is reachable here.");
    }

    public String getAdSocialContext() {
        return text("Stand-in ad for " + placementId);
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public String getAdCallToAction() {
        return text("Learn more");
    }

    public String getSponsoredTranslation() {
        return text("Sponsored");
    }

    public void registerViewForInteraction(View adView, MediaView media, MediaView icon, List<View> clickable) {
    }

    public void unregisterView() {
    }

    /** Load configuration; it is its own builder. */
    public static class Config {
        NativeAdListener listener;

        public Config withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public Config build() {
            return this;
        }
    }
}
