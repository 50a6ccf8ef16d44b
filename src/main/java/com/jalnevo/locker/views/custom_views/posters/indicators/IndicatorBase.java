/*
 * Shared base for page-indicator views. It sizes each one as a square with horizontal margins
 * inside a LinearLayout row and tracks whether it is selected. Subclasses choose the drawables and
 * call setIndicatorSelected. That method scales the view up to 1.3 times when it becomes selected
 * and back to normal when deselected, over 150 ms when animated or at once otherwise.
 */
package com.jalnevo.locker.views.custom_views.posters.indicators;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.tas.privacy.calc.R;

public abstract class IndicatorBase extends AppCompatImageView {
    private boolean animated;
    private boolean selected;
    private int size;

    public IndicatorBase(Context context, int size, boolean animated) {
        super(context, null);
        this.selected = false;
        this.size = size;
        this.animated = animated;
        // A size of 0 falls back to the default dimension. The float pixel value is truncated to
        // an int.
        if (size == 0)
            this.size = (int) getResources().getDimension(R.dimen.default_indicator_size);

        // Width and height are both the size, so the view is square unless a subclass widens it
        // afterwards. Margins apply only on the left and right.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(this.size, this.size);
        int margin = getResources().getDimensionPixelSize(R.dimen.default_indicator_margins);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.setMargins(margin, 0, margin, 0);
        setLayoutParams(layoutParams);
    }

    public void setIndicatorSelected(boolean selected) {
        // A call with the state already held does nothing here, so the scale never compounds past
        // 1.3 on repeated selects.
        if (this.selected != selected) {

            if (this.animated) {
                if (selected) {
                    animateGrow(150);
                } else {
                    animateShrink(150);
                }
            } else if (selected) {
                // A zero duration still goes through startAnimation, so the end scale is applied
                // immediately and setFillAfter keeps it.
                animateGrow(0);
            } else {
                animateShrink(0);
            }

            this.selected = selected;
        }
    }

    private void animateShrink(int duration) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration);
        scaleAnimation.setFillAfter(true);
        startAnimation(scaleAnimation);
    }

    private void animateGrow(int duration) {
        // Scales about the view centre. For example, a 20 px indicator draws at 26 px while
        // selected, yet its layout slot stays 20 px because a view animation does not change
        // layout.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration);
        scaleAnimation.setFillAfter(true);
        startAnimation(scaleAnimation);
    }
}
