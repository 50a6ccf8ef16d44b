/*
 * Called by the ad loader when a native ad arrives: it inflates the caller's layout as the ad
 * view, fills it through AdsManager.populateNativeAdView and swaps it into the frame. The frame,
 * layout id and inflater are captured when loadNativeAd builds the request.
 */
package com.jalnevo;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

class NativeAdLoadedListener implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    final FrameLayout frameLayout;
    final int layoutId;
    final LayoutInflater layoutInflater;
    final AdsManager adsManager;

    NativeAdLoadedListener(AdsManager adsManager, LayoutInflater layoutInflater, int layoutId, FrameLayout frameLayout) {
        this.adsManager = adsManager;
        this.layoutInflater = layoutInflater;
        this.layoutId = layoutId;
        this.frameLayout = frameLayout;
    }

    @Override
    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        // The layout's root must be a NativeAdView or this cast fails; with no parent given, the
        // frame supplies layout params when the view is added.
        NativeAdView adView = (NativeAdView) this.layoutInflater.inflate(this.layoutId, null);
        AdsManager.populateNativeAdView(this.adsManager, nativeAd, adView);
        this.frameLayout.removeAllViews();
        this.frameLayout.addView(adView);
        // A frame left GONE until an ad arrives is revealed here, so it stays collapsed when no ad
        // loads.
        if (this.frameLayout.getVisibility() == View.GONE) {
            this.frameLayout.setVisibility(View.VISIBLE);
        }
    }
}
