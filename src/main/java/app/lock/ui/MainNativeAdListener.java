/*
 * Callbacks for the native ad requested by Lock_APP_Team_MainActivity, where only onAdLoaded acts.
 * It checks the loaded ad against the activity's nativeAd field, shows the ad area, inflates
 * native_ad_unit into ad_layout_main, fills the title, body, social context, call-to-action and
 * sponsored label, and registers the views so the ad SDK handles clicks and impressions. It writes
 * nativeAdLayout and adContainer back onto the activity, so both share those fields.
 */
package app.lock.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.miralio.lockscreen.applock.lovescreen.Lock_APP_Team_MainActivity;
import com.miralio.lockscreen.applock.lovescreen.R;

import java.util.ArrayList;

// Fills the main screen's native ad layout once the ad has loaded
public class MainNativeAdListener implements NativeAdListener {
    /**
     * Activity whose public fields supply the current ad and the views to fill.
     */
    public final Lock_APP_Team_MainActivity mainActivity;

    public MainNativeAdListener(Lock_APP_Team_MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    /**
     * Load failures are ignored, so the ad area keeps whatever visibility it already had.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = mainActivity.nativeAd;
        // A stale or different ad, or no current ad, hides the ad area and
        // nothing is built.
        if (nativeAd == null || nativeAd != ad) {
            mainActivity.adsLayout.setVisibility(View.GONE);
            return;
        }
        mainActivity.adsLayout.setVisibility(View.VISIBLE);
        // Unbinds the ad from any views it was registered with earlier before it is bound to the
        // new container.
        nativeAd.unregisterView();
        mainActivity.nativeAdLayout = mainActivity.findViewById(R.id.ad_layout_main);
        // Inflated with attachToRoot false so the parent only supplies layout parameters; the next
        // statement adds the container to the layout explicitly.
        mainActivity.adContainer = (LinearLayout) LayoutInflater.from(Lock_APP_Team_MainActivity.activity)
                .inflate(R.layout.native_ad_unit, mainActivity.nativeAdLayout, false);
        mainActivity.nativeAdLayout.addView(mainActivity.adContainer);
        LinearLayout adChoicesContainer = mainActivity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Lock_APP_Team_MainActivity.activity, nativeAd, mainActivity.nativeAdLayout);
        // Clears the choices container first so repeated loads leave a single AdOptionsView at
        // index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = mainActivity.adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = mainActivity.adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = mainActivity.adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = mainActivity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = mainActivity.adContainer.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        ((TextView) mainActivity.adContainer.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
        ((TextView) mainActivity.adContainer.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdSocialContext.setText(nativeAd.getSponsoredTranslation());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(mainActivity.adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
