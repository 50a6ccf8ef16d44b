/*
 * Dash-style page indicator. Unlike its siblings, it sets its look as the image drawable rather
 * than the background, and it widens itself to the dash width. Selection changes go through the
 * base scale animation first, then the dash image is swapped.
 */
package com.jalnevo.locker.views.custom_views.posters.indicators;

import android.content.Context;
import android.content.res.Resources;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.tas.privacy.calc.R;

public class SquareIndicator extends IndicatorBase {
    public SquareIndicator(Context context, int size, boolean animated) {
        super(context, size, animated);
        // The dash goes in as the image, so it is drawn on top of any background rather than
        // replacing it.
        setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_dash_unselected, null));
        // The base constructor has already set LinearLayout params, so the cast holds. Only the
        // width changes; the height keeps the square size, giving a bar shape.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.default_dash_indicator_width);
            setLayoutParams(layoutParams);
        }
    }

    /**
     * Calls super first so the animation is started before the image changes.
     */
    @Override
    public void setIndicatorSelected(boolean selected) {
        super.setIndicatorSelected(selected);
        Resources resources;
        int drawableId;
        if (selected) {
            resources = getResources();
            drawableId = R.drawable.indicator_dash_selected;
        } else {
            resources = getResources();
            drawableId = R.drawable.indicator_dash_unselected;
        }
        setImageDrawable(ResourcesCompat.getDrawable(resources, drawableId, null));
    }
}
