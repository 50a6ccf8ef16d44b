/*
 * Circle-style page indicator. The constructor starts it on the unselected circle background. Each
 * selection call lets the base class run its scale animation, then swaps in the selected or
 * unselected circle drawable.
 */
package com.jalnevo.locker.views.custom_views.posters.indicators;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

import com.tas.privacy.calc.R;

public class CircleIndicator extends IndicatorBase {
    public CircleIndicator(Context context, int size, boolean animated) {
        super(context, size, animated);
        // Set after super returns, so the square layout params already exist. The view starts
        // unselected, matching the base flag's initial false.
        setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_circle_unselected, null));
    }

    /**
     * The background is replaced on every call, even when the base class skipped the animation
     * because the state had not changed.
     */
    @Override
    public void setIndicatorSelected(boolean selected) {
        super.setIndicatorSelected(selected);
        Resources resources;
        int drawableId;
        if (selected) {
            resources = getResources();
            drawableId = R.drawable.indicator_circle_selected;
        } else {
            resources = getResources();
            drawableId = R.drawable.indicator_circle_unselected;
        }

        setBackground(ResourcesCompat.getDrawable(resources, drawableId, null));
    }
}
