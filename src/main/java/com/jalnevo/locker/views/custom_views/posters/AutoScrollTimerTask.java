/*
 * Timer callback that posts an AutoScrollTask to the UI thread, casting the slider's context to
 * AppCompatActivity to do so.
 */
package com.jalnevo.locker.views.custom_views.posters;

import androidx.appcompat.app.AppCompatActivity;

import java.util.TimerTask;

class AutoScrollTimerTask extends TimerTask {
    final PosterSlider slider;

    AutoScrollTimerTask(PosterSlider slider) {
        this.slider = slider;
    }

    public void run() {
        ((AppCompatActivity) this.slider.getContext()).runOnUiThread(new AutoScrollTask(this));
    }
}
