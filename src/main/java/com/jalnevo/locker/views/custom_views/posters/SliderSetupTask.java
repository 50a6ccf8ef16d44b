/*
 * Runs once, posted from the slider's constructor, to finish building a PosterSlider on the UI
 * thread. It binds the host AppCompatActivity and adds a PosterPager and, unless hidden, a
 * PosterIndicator as children. It then starts auto-scroll, marks the slider ready and flushes the
 * queued posters through setPosters. ready is set only after the pager and indicator exist,
 * because setPosters uses both.
 */
package com.jalnevo.locker.views.custom_views.posters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

class SliderSetupTask implements Runnable {
    final PosterSlider slider;

    SliderSetupTask(PosterSlider slider) {
        this.slider = slider;
    }

    public void run() {
        if (this.slider.getContext() instanceof AppCompatActivity) {
            this.slider.activity = (AppCompatActivity) this.slider.getContext();
        } else {
            // Other contexts are rejected because the adapter needs the activity's support
            // FragmentManager.
            throw new RuntimeException("Host activity must extend AppCompatActivity");
        }
        // Whether the slider's height is WRAP_CONTENT is passed to the pager as a flag.
        boolean wrapped = this.slider.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;
        this.slider.pager = new PosterPager(this.slider.getContext(), wrapped);
        this.slider.pager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A generated id is required because FragmentStatePagerAdapter attaches its page fragments
        // to the pager by view id.
        this.slider.pager.setId(View.generateViewId());
        // This replaces the MATCH_PARENT params set just before, so the pager ends up full width
        // with a wrapped height.
        this.slider.pager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.slider.pager.addOnPageChangeListener(this.slider);
        this.slider.addView(this.slider.pager);
        this.slider.indicator = new PosterIndicator(this.slider.getContext(), this.slider.selectedDrawable,
                this.slider.unselectedDrawable, this.slider.indicatorType,this.slider.indicatorSize,this.slider.animateIndicators);
        // The indicator is added only when hideIndicators is false.
        if (!this.slider.hideIndicators) {
            this.slider.addView(this.slider.indicator);
        }
        this.slider.startAutoScroll();
        this.slider.ready = true;
        this.slider.setPosters(this.slider.pendingPosters);
    }
}
