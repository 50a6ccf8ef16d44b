/*
 * Indicator used when both custom drawables are set. On every selection change it keeps the base
 * behaviour, then swaps its background to the owning PosterIndicator's selected or unselected
 * drawable.
 */
package com.jalnevo.locker.views.custom_views.posters;

import android.content.Context;

import com.jalnevo.locker.views.custom_views.posters.indicators.IndicatorBase;

class IndicatorDot extends IndicatorBase {
    final PosterIndicator owner;

    IndicatorDot(PosterIndicator owner, Context context, int size, boolean animated) {
        super(context, size, animated);
        this.owner = owner;
    }

    public void setIndicatorSelected(boolean selected) {
        super.setIndicatorSelected(selected);
        setBackground(selected ? this.owner.selectedDrawable : this.owner.unselectedDrawable);
    }
}
