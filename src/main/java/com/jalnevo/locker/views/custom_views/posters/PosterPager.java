/*
 * ViewPager for the poster slider that can size itself to its pages. In wrapContent mode it
 * measures each child with unbounded height and turns the tallest result into an exact height
 * spec, which the normal measure pass then uses.
 */
package com.jalnevo.locker.views.custom_views.posters;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The slider's ViewPager. With wrapContent it takes the height of its tallest page instead of
 * filling the parent.
 */
public class PosterPager extends ViewPager {
    private final boolean wrapContent;

    public PosterPager(Context context, boolean wrapContent) {
        super(context);
        this.wrapContent = wrapContent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.wrapContent) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // UNSPECIFIED lets each page report its natural height instead of the parent's
                // limit; for example, pages of 200 and 320 px give a height of 320.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // With no children, or with every child measuring 0, the incoming height spec is kept
            // unchanged.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        // The pages are measured again by super under the final spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
