package com.jalnevo.locker.views.custom_views.posters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * With adjustViewBounds on, this view sizes the free dimension from the drawable's aspect ratio.
 * It only does so when exactly one dimension is EXACTLY.
 */
public class AdjustableImageView extends AppCompatImageView {
    boolean adjustViewBounds;

    public AdjustableImageView(Context context) {
        super(context, null);
    }

    public AdjustableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustableImageView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    /**
     * Walks up through ViewGroup parents and returns true as soon as one delays its children's
     * pressed state.
     */
    private boolean hasPressDelayingParent() {
        ViewParent p = this.getParent();
        while (p != null && p instanceof ViewGroup) {
            if (((ViewGroup)p).shouldDelayChildPressedState()) {
                return true;
            }
            p = p.getParent();
        }
        return false;
    }

    protected void onMeasure(final int n, final int n2) {
        final Drawable drawable = this.getDrawable();
        if (drawable == null) {
            super.onMeasure(n, n2);
            return;
        }
        if (this.adjustViewBounds) {
            final int intrinsicWidth = drawable.getIntrinsicWidth();
            final int intrinsicHeight = drawable.getIntrinsicHeight();
            final int size = View.MeasureSpec.getSize(n2);
            final int size2 = View.MeasureSpec.getSize(n);
            final int mode = View.MeasureSpec.getMode(n2);
            final int mode2 = View.MeasureSpec.getMode(n);
            // 1073741824 is MeasureSpec.EXACTLY. Height is fixed and width is free, so width =
            // intrinsicW * height / intrinsicH. A 400x200 drawable at height 100 gives width 200.
            if (mode == 1073741824 && mode2 != 1073741824) {
                final int min = intrinsicWidth * size / intrinsicHeight;
                // Under a press-delaying parent the computed width is used uncapped. Otherwise it
                // is capped to the width spec size.
                if (this.hasPressDelayingParent()) {
                    this.setMeasuredDimension(min, size);
                    return;
                }
                this.setMeasuredDimension(Math.min(min, size2), Math.min(size, size));
                return;
            }
            else if (mode2 == 1073741824 && mode != 1073741824) {
                // Width is fixed and height is free, so height = intrinsicH * width / intrinsicW.
                // A 400x200 drawable at width 300 gives 150. The result is capped to the height
                // spec size unless a parent delays presses.
                final int min2 = intrinsicHeight * size2 / intrinsicWidth;
                if (this.hasPressDelayingParent()) {
                    this.setMeasuredDimension(size2, min2);
                    return;
                }
                this.setMeasuredDimension(Math.min(size2, size2), Math.min(min2, size));
                return;
            }
        }
        // Default measuring applies when both or neither dimension is exact, or when
        // adjustViewBounds is off.
        super.onMeasure(n, n2);
    }

    @Override
    public void setAdjustViewBounds(final boolean adjustViewBounds) {
        // The flag is kept locally because onMeasure reads it. The superclass still receives it
        // for its own handling.
        this.adjustViewBounds = adjustViewBounds;
        super.setAdjustViewBounds(adjustViewBounds);
    }
}
