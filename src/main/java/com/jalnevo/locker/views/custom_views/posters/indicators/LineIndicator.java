/*
 * Rounded-square page indicator. The constructor starts it on the unselected rounded-square
 * background. Each selection call first lets the base class run its grow or shrink scale, then
 * swaps in the matching rounded-square drawable.
 */
package com.jalnevo.locker.views.custom_views.posters.indicators;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

import com.tas.privacy.calc.R;

public class LineIndicator extends IndicatorBase {
    public LineIndicator(Context context, int size, boolean animated) {
        super(context, size, animated);
        // The initial background matches the base flag, which starts as not selected.
        setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_round_square_unselected, null));
    }

    /**
     * The drawable is reset on every call, including repeated calls with the same state, where the
     * base class does nothing.
     */
    @Override
    public void setIndicatorSelected(boolean selected) {
        super.setIndicatorSelected(selected);
        Resources resources;
        int drawableId;
        if (selected) {
            resources = getResources();
            drawableId = R.drawable.indicator_round_square_selected;
        } else {
            resources = getResources();
            drawableId = R.drawable.indicator_round_square_unselected;
        }
        setBackground(ResourcesCompat.getDrawable(resources, drawableId, null));
    }
}
