package com.jalnevo.browser.lightning.clicks;

import android.view.View;

import com.jalnevo.browser.lightning.binding.DrawerMenuBindingImpl;

public final class PositionClickListener implements View.OnClickListener {
    final ClickHandler target;
    final int position;

    public PositionClickListener(ClickHandler target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((DrawerMenuBindingImpl)target).handleClick(((int) position), v);
    }
}
