package com.jalnevo.locker.views.activities;

import app.shared.media.util.MediaUtils;

class ProgressUpdater implements Runnable {

    final FullScreenActivity activity;

    ProgressUpdater(FullScreenActivity fullScreenActivity) {
        this.activity = fullScreenActivity;
    }

    @Override
    public void run() {
        // Adds 1000 per tick and reposts every 1000 ms, so progress advances in step with
        // milliseconds: three ticks from 0 show formatDuration(3000).
        int progress = (int) (this.activity.binding.playerSeekBar.getProgress() + 1000.0F);
        this.activity.binding.playerSeekBar.setProgress(progress);
        this.activity.binding.startTimeText.setText(MediaUtils.formatDuration(progress));
        this.activity.handler.postDelayed(this, 1000);
    }
}
