/*
 * An AppCompatImageView that, when adjustViewBounds is on and it has a drawable, sizes itself to
 * keep the drawable's aspect ratio whenever the parent fixes exactly one dimension.
 * setAdjustViewBounds stores the flag in a field of its own, because onMeasure reads that field,
 * and still forwards the flag to the superclass. Every other case falls back to the stock image
 * view measurement.
 */
package com.jalnevo.locker.views.custom_views.posters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

public class AdjustableImageView extends AppCompatImageView {
    /**
     * Read by onMeasure; set only through setAdjustViewBounds.
     */
    boolean adjustViewBounds;

    public AdjustableImageView(Context context) {
        super(context, null);
    }

    public AdjustableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustableImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Walks up through the ViewGroup ancestors and returns true if any of them reports
     * shouldDelayChildPressedState, as scrolling containers generally do. In that case the
     * computed size is used even when it exceeds the spec size.
     */
    private boolean hasPressDelayingParent() {
        ViewParent parent = this.getParent();
        while (parent != null && parent instanceof ViewGroup) {
            if (((ViewGroup)parent).shouldDelayChildPressedState()) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final Drawable drawable = this.getDrawable();
        // Without a drawable there are no intrinsic dimensions to keep, so the default measurement
        // applies.
        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (this.adjustViewBounds) {
            final int intrinsicWidth = drawable.getIntrinsicWidth();
            final int intrinsicHeight = drawable.getIntrinsicHeight();
            final int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            final int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            // Height is fixed and width is free, so width =
            // intrinsicW * height / intrinsicH. A 400x200 drawable at height 100 gives width 200.
            if (heightMode == View.MeasureSpec.EXACTLY && widthMode != View.MeasureSpec.EXACTLY) {
                final int width = intrinsicWidth * heightSize / intrinsicHeight;
                if (this.hasPressDelayingParent()) {
                    this.setMeasuredDimension(width, heightSize);
                    return;
                }
                // Otherwise the width is capped at the width spec size; for example, a computed
                // 200 against a spec size of 150 gives 150.
                this.setMeasuredDimension(Math.min(width, widthSize), Math.min(heightSize, heightSize));
                return;
            }
            else if (widthMode == View.MeasureSpec.EXACTLY && heightMode != View.MeasureSpec.EXACTLY) {
                // The mirror case: the width is fixed, so height = intrinsicH * width /
                // intrinsicW. A 400x200 drawable at width 300 gives height 150, capped by the
                // height spec size unless an ancestor delays pressed state.
                final int height = intrinsicHeight * widthSize / intrinsicWidth;
                if (this.hasPressDelayingParent()) {
                    this.setMeasuredDimension(widthSize, height);
                    return;
                }
                this.setMeasuredDimension(Math.min(widthSize, widthSize), Math.min(height, heightSize));
                return;
            }
        }
        // Here both dimensions or neither are exact, so no ratio can be applied and the stock
        // measurement decides.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setAdjustViewBounds(final boolean adjustViewBounds) {
        this.adjustViewBounds = adjustViewBounds;
        super.setAdjustViewBounds(adjustViewBounds);
    }
}
