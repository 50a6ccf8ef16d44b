/*
 * Central ad controller used as one shared instance: initialize stores the context, reads the
 * no-ads preference and starts an interstitial load. Banner, native and interstitial requests each
 * first require an active network and noAds being false. Results come back asynchronously through
 * listener classes that hold this manager: InterstitialLoadCallback fills interstitialAd, and
 * NativeAdLoadedListener inflates and fills native views through populateNativeAdView. initialize
 * must run before any request, since every request reads the stored context.
 */
package com.jalnevo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.jalnevo.calc.prefs.AppPreferences;
import com.jalnevo.locker.views.activities.MainActivityLocker;
import com.tas.privacy.calc.R;

import java.util.Objects;

public class AdsManager {
    /**
     * Created lazily by getInstance; App.onCreate initializes it once at startup.
     */
    private static AdsManager instance;
    /**
     * Latest loaded interstitial: written by InterstitialLoadCallback, cleared once it is shown or
     * a load fails, and null until a load succeeds.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    private Context context;
    /**
     * When true, every ad request below returns without loading; showInterstitialAd falls through
     * to loadInterstitialAd, which then also does nothing.
     */
    public boolean noAds = false;
    String tag = AdsManager.class.getName();

    public void initialize(Context context) {
        this.context = context;
        // The preference is read through App.appContext rather than the passed context, so
        // App.onCreate must set that field first; with no-ads on, no interstitial preload starts.
        this.noAds = AppPreferences.getInstance(App.appContext).getBoolean("no_ads");
        if (this.noAds) {
            return;
        }
        loadInterstitialAd();
    }

    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /**
     * True only when the connectivity service exists and reports an active, connected network; a
     * missing service or no active network both give false.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                return true;
            }
            return false;
        }
        return false;
    }

    public void showBannerAd(Activity activity, FrameLayout frameLayout) {
        if (isNetworkAvailable(this.context) && !this.noAds) {
            if (frameLayout == null) {
                return;
            }
            // A new AdView is built on each call and replaces whatever the frame held, so repeated
            // calls never stack banners.
            BaseAdView adView = new AdView(activity);
            adView.setAdUnitId(this.context.getString(R.string.admob_banner_ad_unit));
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // The adaptive banner width is the screen width in dp: for example, 1080 pixels at
            // density 2.625 gives 411.43, which is truncated to 411.
            adView.setAdSize(com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (outMetrics.widthPixels / outMetrics.density)));
            adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        }
    }

    /**
     * Only issues a new request on the given AdView; its unit id and size are not set here.
     */
    public void requestBannerAd(AdView adView) {
        if (isNetworkAvailable(this.context) && !this.noAds) {
            if (adView == null) {
                return;
            }
            adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        }
    }

    /**
     * Starts an asynchronous interstitial load; the outcome arrives in InterstitialLoadCallback,
     * which stores a loaded ad in interstitialAd. It is called again after each dismissal, so a
     * new ad is requested after every shown one.
     */
    final void loadInterstitialAd() {
        if (isNetworkAvailable(this.context) && !this.noAds) {
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            Context context = this.context;
            com.google.android.gms.ads.interstitial.InterstitialAd.load(context, context.getString(R.string.admob_interstitial_MM_ad_unit), adRequest, new InterstitialLoadCallback(this));
        }
    }

    /**
     * layoutId is the layout id inflated once the ad loads. That view then replaces the frame's contents.
     */
    public void loadNativeAd(FrameLayout frameLayout, LayoutInflater layoutInflater, int layoutId) {
        if (isNetworkAvailable(this.context) && !this.noAds) {
            com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this.context, this.context.getString(R.string.admob_native_ad_unit));
            // The listener captures the frame, inflater and layout id so the ad can be rendered
            // into the frame when it arrives.
            builder.forNativeAd(new NativeAdLoadedListener(this, layoutInflater, layoutId, frameLayout));
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Video creatives in the native ad start with sound on.
            videoOptionsBuilder.setStartMuted(false);
            VideoOptions videoOptions = videoOptionsBuilder.build();
            com.google.android.gms.ads.nativead.NativeAdOptions.Builder nativeOptionsBuilder = new com.google.android.gms.ads.nativead.NativeAdOptions.Builder();
            nativeOptionsBuilder.setVideoOptions(videoOptions);
            builder.withNativeAdOptions(nativeOptionsBuilder.build());
            // Load failures go to AdLoadErrorListener, which leaves the frame's existing contents
            // unchanged.
            builder.withAdListener(new AdLoadErrorListener(this));
            builder.build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        }
    }

    /**
     * Each asset view is registered with the NativeAdView first and then read back through its
     * getters to be filled, so the layout must contain views with these ids and matching types.
     */
    static void populateNativeAdView(AdsManager adsManager, com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView nativeAdView) {
        Objects.requireNonNull(adsManager);
        try {
            nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
            nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            // Missing text assets use INVISIBLE so the layout keeps their space; a missing icon
            // below uses GONE so its space collapses.
            if (nativeAd.getBody() == null) {
                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText("Ad - " + nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            if (nativeAd.getIcon() == null) {
                nativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
            }
            if (nativeAd.getStarRating() == null) {
                nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // The ad is attached only after every asset view is registered and filled.
            nativeAdView.setNativeAd(nativeAd);
            VideoController videoController = nativeAd.getMediaContent().getVideoController();
            // A lifecycle callback is attached only for ads whose media includes video.
            if (videoController.hasVideoContent()) {
                videoController.setVideoLifecycleCallbacks(new VideoLifecycleCallback(adsManager));
            }
        } catch (Exception e) {
            // Any failure is logged and leaves the view partly filled, for example a
            // ClassCastException when an id maps to a different widget type, or a missing id
            // giving a null view. The caller still adds that view to the frame.
            Log.e(adsManager.tag, "populateNativeAdView: " + e.getMessage());
        }
    }

    /**
     * With no ad loaded, this call shows nothing and only starts a load. An ad can appear only on
     * a later call. With noAds set, a loaded ad is not shown either.
     */
    public void showInterstitialAd(Activity activity) {
        com.google.android.gms.ads.interstitial.InterstitialAd ad = this.interstitialAd;
        // The stored ad is cleared by InterstitialDismissCallback once shown, so a second call
        // before a new load completes falls into the load branch.
        if (ad != null && !this.noAds) {
            ad.show(activity);
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * Opens a search page in the device's browser.
     */
    public void openBrowser(MainActivityLocker activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/")));
    }
}
