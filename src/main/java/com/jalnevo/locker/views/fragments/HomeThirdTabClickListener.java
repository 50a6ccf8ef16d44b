/*
 * On click, asks the host activity to open fragment 3. The host must be a MainActivityLocker, or
 * the cast throws.
 */
package com.jalnevo.locker.views.fragments;

import android.view.View;

import com.jalnevo.locker.views.activities.MainActivityLocker;

public final class HomeThirdTabClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeThirdTabClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        ((MainActivityLocker) this.fragment.getActivity()).openFragment(3);
    }
}
