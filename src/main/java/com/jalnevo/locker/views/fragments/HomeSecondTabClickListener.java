/*
 * On click, asks the host activity to open fragment 2, then shows an interstitial ad over that
 * host. The host must be a MainActivityLocker, or the cast throws.
 */
package com.jalnevo.locker.views.fragments;

import android.view.View;

import com.jalnevo.AdsManager;
import com.jalnevo.locker.views.activities.MainActivityLocker;

public final class HomeSecondTabClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeSecondTabClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        ((MainActivityLocker) this.fragment.getActivity()).openFragment(2);
        // Called after the tab switch, so the ad appears on top of the newly opened fragment.
        AdsManager.getInstance().showInterstitialAd(fragment.getActivity());
    }
}
