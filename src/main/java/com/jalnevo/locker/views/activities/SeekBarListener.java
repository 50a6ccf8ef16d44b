/*
 * Applies a finished seek-bar drag to playback in FullScreenActivity. When the touch ends, the
 * bar's progress is passed to seekTo on whichever of audioPlayer and fullVideo is playing.
 * Intermediate progress changes are ignored.
 */
package com.jalnevo.locker.views.activities;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final FullScreenActivity activity;

    SeekBarListener(FullScreenActivity fullScreenActivity) {
        this.activity = fullScreenActivity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The two checks are independent. If neither player is playing, nothing seeks, so dragging
        // while paused only moves the bar.
        if (this.activity.audioPlayer.isPlaying()) {
            this.activity.audioPlayer.seekTo(seekBar.getProgress());
        }
        if (this.activity.binding.fullVideo.isPlaying()) {
            this.activity.binding.fullVideo.seekTo(seekBar.getProgress());
        }
    }
}
