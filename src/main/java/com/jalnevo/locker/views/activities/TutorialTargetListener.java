/*
 * Tap-target callback for the locker tutorial. Tapping the highlighted target closes the overlay,
 * opens the floating action menu with animation and shows the dim layer behind it.
 */
package com.jalnevo.locker.views.activities;

import android.view.View;

import com.getkeepsafe.taptargetview.TapTargetView;

class TutorialTargetListener extends TapTargetView.Listener {
    final MainActivityLocker locker;

    TutorialTargetListener(MainActivityLocker locker) {
        this.locker = locker;
    }
    @Override
    public void onTargetClick(TapTargetView view) {
        view.dismiss(true);
        this.locker.binding.fabMenu.open(true);
        // Makes dimView visible again; MainPageChangeListener hides it on page 0.
        this.locker.binding.dimView.setVisibility(View.VISIBLE);
    }
}
