/*
 * Forwards each view click to a DrawerMenuBindingImpl's handleClick, together with the id fixed
 * when the listener was built.
 */
package com.jalnevo.browser.lightning.clicks;

import android.view.View;

import com.jalnevo.browser.lightning.binding.DrawerMenuBindingImpl;

public final class PositionClickListener implements View.OnClickListener {
    final ClickHandler target;
    /**
     * clickId is passed unchanged to handleClick so the binding can tell its views apart; target
     * must be a DrawerMenuBindingImpl, or onClick throws ClassCastException.
     */
    final int clickId;

    public PositionClickListener(ClickHandler target, int clickId) {
        this.target = target;
        this.clickId = clickId;
    }

    @Override
    public void onClick(View v) {
        ((DrawerMenuBindingImpl)target).handleClick(clickId, v);
    }
}
