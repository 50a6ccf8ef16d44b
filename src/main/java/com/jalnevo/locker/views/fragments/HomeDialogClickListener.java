/*
 * Each click builds and shows a new CustomImportantDialog on the host activity. The fragment is
 * used only to reach that activity.
 */
package com.jalnevo.locker.views.fragments;

import android.view.View;

import com.jalnevo.calc.ui.CustomImportantDialog;

public final class HomeDialogClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeDialogClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        new CustomImportantDialog(this.fragment.getActivity()).show();
    }
}
