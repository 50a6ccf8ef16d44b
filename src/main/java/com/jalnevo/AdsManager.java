package com.jalnevo;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.u;
import com.google.android.gms.ads.v;
import com.google.android.gms.ads.w;
import com.jalnevo.calc.prefs.AppPreferences;
import com.tas.privacy.calc.R;

import java.util.Objects;

import common.text.builder.util.StringBuilders;

/**
 * Process-wide singleton. Every request method checks first for a connected network and for noAds.
 */
public class AdsManager {
    private static AdsManager instance;
    com.google.android.gms.ads.z.a_2 interstitialAd;
    private Context context;
    public boolean noAds = false;
    String tag = AdsManager.class.getName();

    /**
     * Must run before any other method, since they all use context. App.onCreate calls it. noAds
     * is read only here, so a later preference change is not seen unless noAds is set directly.
     */
    public void initialize(Context context) {
        this.context = context;
        this.noAds = AppPreferences.getInstance(App.appContext).getBoolean("no_ads");
        if (this.noAds) {
            return;
        }
        loadInterstitialAd();
    }

    /**
     * Created lazily on the first call.
     */
    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /**
     * "connectivity" is Context.CONNECTIVITY_SERVICE. Returns false if there is no manager, no
     * active network, or the network is not connected.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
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
        // Network state is checked against the stored context, not the activity. A null frame
        // returns silently.
        if (isNetworkAvailable(this.context) && !this.noAds) {
            if (frameLayout == null) {
                return;
            }
            k adView = new AdView(activity);
            adView.g(this.context.getString(R.string.admob_banner_ad_unit));
            // Replaces any banner already in the frame.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // The width passed is in dp. For example, 1080 px at density 2.625 gives 411.43, which
            // truncates to 411.
            adView.f(com.google.android.gms.ads.h.a(activity, (int) (outMetrics.widthPixels / outMetrics.density)));
            adView.b(new com.google.android.gms.ads.f_2().c());
        }
    }

    /**
     * For an AdView that already exists in a layout. A null view is ignored.
     */
    public void requestBannerAd(AdView adView) {
        if (isNetworkAvailable(this.context) && !this.noAds) {
            if (adView == null) {
                return;
            }
            adView.b(new com.google.android.gms.ads.f_2().c());
        }
    }

    /**
     * Each call issues a new request, and InterstitialLoadCallback stores the result. Does nothing
     * when offline or when noAds is set.
     */
    final void loadInterstitialAd() {
        if (isNetworkAvailable(this.context) && !this.noAds) {
            com.google.android.gms.ads.g_2 build = new com.google.android.gms.ads.f_2().c();
            Context context = this.context;
            com.google.android.gms.ads.z.a_2.a(context, context.getString(R.string.admob_interstitial_MM_ad_unit), build, new InterstitialLoadCallback(this));
        }
    }

    /**
     * i is the layout id inflated once the ad loads. That view then replaces the frame's contents.
     */
    public void loadNativeAd(FrameLayout frameLayout, LayoutInflater layoutInflater, int i) {
        if (isNetworkAvailable(this.context) && !this.noAds) {
            com.google.android.gms.ads.d_2 builder = new com.google.android.gms.ads.d_2(this.context, this.context.getString(R.string.admob_native_ad_unit));
            builder.c(new NativeAdLoadedListener(this, layoutInflater, i, frameLayout));
            v videoOptionsBuilder = new v();
            videoOptionsBuilder.b(false);
            w vOptions = videoOptionsBuilder.a();
            com.google.android.gms.ads.nativead.c_2 nativeOptionsBuilder = new com.google.android.gms.ads.nativead.c_2();
            nativeOptionsBuilder.g(vOptions);
            builder.g(nativeOptionsBuilder.a());
            builder.e(new AdLoadErrorListener(this));
            builder.a().a(new com.google.android.gms.ads.f_2().c());
        }
    }

    static void populateNativeAdView(AdsManager adsManager, com.google.android.gms.ads.nativead.b_2 nativeAd, NativeAdView nativeAdView) {
        // Checked outside the try block, because the catch needs adsManager.tag for logging.
        Objects.requireNonNull(adsManager);
        try {
            // Each id must exist in the inflated layout. Any exception while filling the views is
            // caught below, which can leave the view only partly filled.
            nativeAdView.o((MediaView) nativeAdView.findViewById(R.id.ad_media));
            nativeAdView.m(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.k(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.l(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.n(nativeAdView.findViewById(R.id.ad_app_icon));
            nativeAdView.q(nativeAdView.findViewById(R.id.ad_price));
            nativeAdView.r(nativeAdView.findViewById(R.id.ad_stars));
            nativeAdView.s(nativeAdView.findViewById(R.id.ad_store));
            nativeAdView.j(nativeAdView.findViewById(R.id.ad_advertiser));
            ((TextView) nativeAdView.d()).setText(nativeAd.d());
            nativeAdView.f().a(nativeAd.f());
            // Missing optional fields hide their view. 4 is View.INVISIBLE and keeps the view's
            // space.
            if (nativeAd.b() == null) {
                nativeAdView.b().setVisibility(4);
            } else {
                nativeAdView.b().setVisibility(0);
                ((TextView) nativeAdView.b()).setText("Ad - " + nativeAd.b());
            }
            if (nativeAd.c() == null) {
                nativeAdView.c().setVisibility(4);
            } else {
                nativeAdView.c().setVisibility(0);
                ((Button) nativeAdView.c()).setText(nativeAd.c());
            }
            if (nativeAd.e() == null) {
                // The icon uses 8, View.GONE, so it frees its space instead.
                nativeAdView.e().setVisibility(8);
            } else {
                ((ImageView) nativeAdView.e()).setImageDrawable(nativeAd.e().a());
                nativeAdView.e().setVisibility(0);
            }
            if (nativeAd.g() == null) {
                nativeAdView.g().setVisibility(4);
            } else {
                nativeAdView.g().setVisibility(0);
                ((TextView) nativeAdView.g()).setText(nativeAd.g());
            }
            if (nativeAd.i() == null) {
                nativeAdView.i().setVisibility(4);
            } else {
                nativeAdView.i().setVisibility(0);
                ((TextView) nativeAdView.i()).setText(nativeAd.i());
            }
            if (nativeAd.h() == null) {
                nativeAdView.h().setVisibility(4);
            } else {
                ((RatingBar) nativeAdView.h()).setRating(nativeAd.h().floatValue());
                nativeAdView.h().setVisibility(0);
            }
            if (nativeAd.a() == null) {
                nativeAdView.a().setVisibility(4);
            } else {
                ((TextView) nativeAdView.a()).setText(nativeAd.a());
                nativeAdView.a().setVisibility(0);
            }
            nativeAdView.p(nativeAd);
            u videoController = nativeAd.f().a();
            if (videoController.a()) {
                videoController.b(new VideoLifecycleCallback(adsManager));
            }
        } catch (Exception e) {
            // Logged and not rethrown, so the listener still adds the view to the frame.
            Log.e(adsManager.tag, StringBuilders.create("populateNativeAdView: ").append(e.getMessage()).toString());
        }
    }

    /**
     * With no ad loaded, this call shows nothing and only starts a load. An ad can appear only on
     * a later call.
     */
    public void showInterstitialAd(Activity activity) {
        com.google.android.gms.ads.z.a_2 ad = this.interstitialAd;
        if (ad != null) {
            ad.d(activity);
        } else {
            loadInterstitialAd();
        }
    }
}
