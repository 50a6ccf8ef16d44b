package com.jalnevo.locker.views.activities;

import com.dev.base.common.CommonUtils;

class ProgressUpdater implements Runnable {

    final FullScreenActivity activity;

    ProgressUpdater(FullScreenActivity fullScreenActivity) {
        this.activity = fullScreenActivity;
    }

    @Override
    public void run() {
        // Adds 1000 per tick and reposts every 1000 ms, so progress advances in step with
        // milliseconds: three ticks from 0 show formatTime(3000).
        int progress = (int) (this.activity.binding.seekBar.getProgress() + 1000.0F);
        this.activity.binding.seekBar.setProgress(progress);
        this.activity.binding.timeText.setText(CommonUtils.formatTime(progress));
        this.activity.handler.postDelayed(this, 1000);
    }
}
