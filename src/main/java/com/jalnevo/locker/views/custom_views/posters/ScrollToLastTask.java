/*
 * Jumps the pager without animation to page n, the poster count, which is the last real poster in
 * infinite mode.
 */
package com.jalnevo.locker.views.custom_views.posters;

class ScrollToLastTask implements Runnable {
    final PosterSlider slider;

    ScrollToLastTask(PosterSlider slider) {
        this.slider = slider;
    }

    public void run() {
        this.slider.pager.setCurrentItem(this.slider.posters.size(), false);
    }
}
