package com.jalnevo.locker.views.activities;

import android.view.View;

class ToolbarStateCallback extends c.b.a.t {
    final MainActivityLocker locker;

    ToolbarStateCallback(MainActivityLocker locker) {
        this.locker = locker;
    }
    @Override
    public void a(c.b.a.u view) {
        view.f(true);
        this.locker.binding.optionsView.f(true);
        // Makes hintView visible again; MainPageChangeListener hides it on page 0.
        this.locker.binding.hintView.setVisibility(View.VISIBLE);
    }
}
