/*
 * Posted by scrollTo, it moves the pager to a raw page index using the pager's default
 * smooth-scroll choice. It does nothing if setup has not yet created the pager.
 */
package com.jalnevo.locker.views.custom_views.posters;

class ScrollToPositionTask implements Runnable {
    final int position;
    final PosterSlider slider;

    ScrollToPositionTask(PosterSlider slider, int position) {
        this.slider = slider;
        this.position = position;
    }

    public void run() {
        if (this.slider.pager != null) {
            this.slider.pager.setCurrentItem(this.position);
        }
    }
}
