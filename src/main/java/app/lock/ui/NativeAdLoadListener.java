/*
 * Renders a loaded Audience Network native ad into the SelectLock activity. It works through that
 * activity's fields: nativeAd is the ad expected, adsLayout is the area shown or hidden, and
 * nativeAdLayout and adView are set here. It fills native_ad_unit with the advertiser name, body,
 * social context, call to action and sponsored label. It then registers the views for interaction.
 * The other callbacks are empty, so an error leaves adsLayout as it was.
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
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.miralio.lockscreen.applock.lovescreen.Lock_APP_Team_SelectLockActivity;
import com.miralio.lockscreen.applock.lovescreen.R;

import java.util.ArrayList;

public class NativeAdLoadListener implements NativeAdListener {
    public final Lock_APP_Team_SelectLockActivity activity;

    public NativeAdLoadListener(Lock_APP_Team_SelectLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad object currently held in activity.nativeAd is rendered. A callback for any
        // other Ad hides the whole ads area instead.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            activity.adsLayout.setVisibility(View.GONE);
            return;
        }
        // Inflate Native Ad into Container
        activity.adsLayout.setVisibility(View.VISIBLE);
        NativeAd nativeAd = activity.nativeAd;
        // Clears any earlier view registration before registerViewForInteraction runs at the end.
        nativeAd.unregisterView();
        activity.nativeAdLayout = (NativeAdLayout) activity.findViewById(R.id.ad_layout_setlock);
        // The parent is passed so the unit's XML layout params apply. attachToRoot is false
        // because the view is added explicitly on the next line.
        activity.adView = (LinearLayout) LayoutInflater.from(Lock_APP_Team_SelectLockActivity.currentActivity)
                .inflate(R.layout.native_ad_unit, activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(activity.adView);

        // The choices container is found through the activity's window, not inside adView.
        // removeAllViews keeps exactly one AdOptionsView in it.
        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Lock_APP_Team_SelectLockActivity.currentActivity,
                nativeAd, activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = (MediaView) activity.adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) activity.adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) activity.adView.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = (TextView) activity.adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) activity.adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        ((TextView) activity.adView.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
        ((TextView) activity.adView.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are clickable. Media and icon are passed to
        // registerViewForInteraction as separate arguments.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(activity.adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
