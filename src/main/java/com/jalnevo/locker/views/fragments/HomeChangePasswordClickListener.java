/*
 * Opens the calculator screen with isChangePassword set to true, then finishes the host activity.
 * Because the host is finished, going back from the calculator does not return to it.
 */
package com.jalnevo.locker.views.fragments;

import android.content.Intent;
import android.view.View;

import com.jalnevo.calculator.views.SimpleCalculatorActivity;

public final class HomeChangePasswordClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeChangePasswordClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(this.fragment.getActivity(), SimpleCalculatorActivity.class).putExtra("isChangePassword", true));
        // Runs after startActivity, so the calculator launch is already queued before the host
        // closes.
        fragment.getActivity().finish();
    }
}
