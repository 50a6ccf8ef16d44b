/*
 * A horizontal row of page indicators for the poster slider, placed at the bottom centre of a
 * FrameLayout parent. PosterSlider calls removeIndicators, then addIndicator once per poster, then
 * selectIndicator with the current poster index, so the list holds one view per poster, in poster
 * order. addIndicator uses IndicatorDot when both custom drawables are present; otherwise it picks
 * one of four built-in shapes by style.
 */
package com.jalnevo.locker.views.custom_views.posters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tas.privacy.calc.R;
import com.jalnevo.locker.views.custom_views.posters.indicators.CircleIndicator;
import com.jalnevo.locker.views.custom_views.posters.indicators.IndicatorBase;
import com.jalnevo.locker.views.custom_views.posters.indicators.LineIndicator;
import com.jalnevo.locker.views.custom_views.posters.indicators.RingIndicator;
import com.jalnevo.locker.views.custom_views.posters.indicators.SquareIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the indicators
 */
public class PosterIndicator extends LinearLayout {
    private final Context context;
    /**
     * Counts addIndicator calls, including those with an unknown style that add no view, so it can
     * exceed the size of indicators.
     */
    private int indicatorCount;
    private boolean animateIndicators = true;
    /**
     * Index i matches poster i, which selectIndicator relies on to pick the view to highlight.
     */
    private List indicators = new ArrayList();
    Drawable selectedDrawable;
    Drawable unselectedDrawable;
    /**
     * Indicator size in pixels; it also sets the row height to twice this value.
     */
    private int size;
    /**
     * 0 circle, 1 ring, 2 line, 3 square; consulted only when a custom drawable is missing.
     */
    private int style;

    public PosterIndicator(Context context, Drawable selectedDrawable, Drawable unselectedDrawable,
                           int style, int indicatorSize, boolean animateIndicators) {
        super(context);
        this.context = context;
        this.selectedDrawable = selectedDrawable;
        this.unselectedDrawable = unselectedDrawable;
        this.style = style;
        this.size = indicatorSize;
        this.animateIndicators = animateIndicators;
        setOrientation(HORIZONTAL);
        // Forced to left-to-right so indicator i always sits in visual slot i, even inside
        // right-to-left layouts.
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // The row is twice the indicator size tall, so size 10 gives a 20 px row; the bottom
        // margin is twice the default_indicator_margins dimension.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, this.size * 2);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.default_indicator_margins) * 2);
        setLayoutParams(params);
    }

    /** Drops every indicator, so posters set again start from none. */
    public void removeIndicators() {
        this.indicatorCount = 0;
        this.indicators.clear();
        removeAllViews();
    }

    public void addIndicator() {
        this.indicatorCount++;
        ImageView indicator;
        // The custom-drawable path needs both drawables; if either is missing, the style switch
        // decides.
        if (this.selectedDrawable == null || this.unselectedDrawable == null) {
            switch (this.style) {
                case 0:
                    indicator = new CircleIndicator(this.context, this.size, this.animateIndicators);
                    break;
                case 1:
                    indicator = new RingIndicator(this.context, this.size, this.animateIndicators);
                    break;
                case 2:
                    indicator = new LineIndicator(this.context, this.size, this.animateIndicators);
                    break;
                case 3:
                    indicator = new SquareIndicator(this.context, this.size, this.animateIndicators);
                    break;
                // An unknown style returns without adding a view, after indicatorCount has already
                // been raised.
                default:
                    return;
            }
        } else {
            indicator = new IndicatorDot(this, this.context, this.size, this.animateIndicators);
            // New dots start unselected; selectIndicator changes their background later.
            indicator.setBackground(this.unselectedDrawable);
        }
        this.indicators.add(indicator);
        addView(indicator);
    }

    public void selectIndicator(int position) {
        // Only the indicator at position is selected; a position outside 0..size-1 leaves every
        // indicator unselected.
        for (int i = 0; i < this.indicators.size(); i += 1) {
            IndicatorBase indicator = (IndicatorBase) this.indicators.get(i);
            if (i == position) {
                indicator.setIndicatorSelected(true);
            } else {
                indicator.setIndicatorSelected(false);
            }
        }
    }
}
