/*
 * Jumps the pager without animation to page 1, the first real poster in infinite mode.
 */
package com.jalnevo.locker.views.custom_views.posters;

class ScrollToFirstTask implements Runnable {
    final PosterSlider slider;

    ScrollToFirstTask(PosterSlider slider) {
        this.slider = slider;
    }

    public void run() {
        this.slider.pager.setCurrentItem(1, false);
    }
}
