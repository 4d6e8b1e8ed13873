/*
 * Callbacks for the native ad requested by Lock_APP_Team_Theme_Activity; apart from onAdLoaded
 * every method is empty. onAdLoaded accepts only the ad currently held in the activity's nativeAd
 * field, then makes the ad area visible, inflates native_ad_unit into ad_layout_thame, copies the
 * ad's texts into it and registers the views with the ad. The new layout and container are stored
 * on the activity's public fields.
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
import com.miralio.lockscreen.applock.lovescreen.Lock_APP_Team_Theme_Activity;
import com.miralio.lockscreen.applock.lovescreen.R;

import java.util.ArrayList;

// Fills the theme screen's native ad layout once the ad has loaded
public class ThemeNativeAdListener implements NativeAdListener {
    /**
     * Theme screen whose public fields hold the current ad, the ad area and the container views.
     */
    public final Lock_APP_Team_Theme_Activity themeActivity;

    public ThemeNativeAdListener(Lock_APP_Team_Theme_Activity activity) {
        this.themeActivity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    /**
     * A failed load changes nothing on screen.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = themeActivity.nativeAd;
        // A stale or different ad, or no current ad, hides the ad area and
        // nothing is built.
        if (nativeAd == null || nativeAd != ad) {
            themeActivity.adsLayout.setVisibility(View.GONE);
            return;
        }
        themeActivity.adsLayout.setVisibility(View.VISIBLE);
        // Drops any earlier view binding so the ad is registered only with the container built
        // below.
        nativeAd.unregisterView();
        themeActivity.nativeAdLayout = themeActivity.findViewById(R.id.ad_layout_thame);
        // The inflater comes from the activity's static activity reference; attachToRoot is false
        // and the container is added by the next statement.
        themeActivity.adContainer = (LinearLayout) LayoutInflater.from(Lock_APP_Team_Theme_Activity.activity)
                .inflate(R.layout.native_ad_unit, themeActivity.nativeAdLayout, false);
        themeActivity.nativeAdLayout.addView(themeActivity.adContainer);
        LinearLayout adChoicesContainer = themeActivity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Lock_APP_Team_Theme_Activity.activity, nativeAd, themeActivity.nativeAdLayout);
        // Emptied before adding so only one AdOptionsView sits in the choices container after
        // repeated loads.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = themeActivity.adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = themeActivity.adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = themeActivity.adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = themeActivity.adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = themeActivity.adContainer.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        ((TextView) themeActivity.adContainer.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
        ((TextView) themeActivity.adContainer.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
        // An ad without a call to action hides the button but keeps its space, since an INVISIBLE
        // view still takes part in layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdSocialContext.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the button are passed as clickable; the media and icon views go in
        // their own parameters.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(themeActivity.adContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
