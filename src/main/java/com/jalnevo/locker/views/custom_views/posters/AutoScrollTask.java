/*
 * Runs on the UI thread once per timer tick and moves the slider's pager one page, with animation.
 * A finite slider steps forward and wraps from the last poster to page 0. An infinite one steps by
 * one in reading direction, +1 for left-to-right and -1 otherwise, and leaves the wrap across the
 * padded end pages to PosterSlider.onPageSelected.
 */
package com.jalnevo.locker.views.custom_views.posters;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class AutoScrollTask implements Runnable {
    final AutoScrollTimerTask task;

    AutoScrollTask(AutoScrollTimerTask task) {
        this.task = task;
    }

    public void run() {
        ViewPager viewPager;
        int nextItem;
        if (!this.task.slider.infinite) {
            if (this.task.slider.pager.getCurrentItem() == this.task.slider.posters.size() - 1) {
                viewPager = this.task.slider.pager;
                nextItem = 0;
            } else {
                viewPager = this.task.slider.pager;
                nextItem = this.task.slider.pager.getCurrentItem() + 1;
            }
        } else if (this.task.slider.getLayoutDirection() != View.LAYOUT_DIRECTION_LTR) {
            viewPager = this.task.slider.pager;
            nextItem = this.task.slider.pager.getCurrentItem() - 1;
        } else {
            viewPager = this.task.slider.pager;
            nextItem = this.task.slider.pager.getCurrentItem() + 1;
        }
        viewPager.setCurrentItem(nextItem, true);
    }
}
