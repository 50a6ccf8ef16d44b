package com.jalnevo.locker.views.activities;

import android.view.View;

import app.shared.media.util.MediaUtils;

import java.lang.ref.WeakReference;

public final class DeleteMediaClickListener implements View.OnClickListener {
    public final FullScreenActivity activity;

    @Override
    public final void onClick(View view) {
        FullScreenActivity fullScreenActivity = this.activity;
        // Nothing is deleted until confirmation. The confirming listener passes the dialog and
        // button to onDeleteConfirmed; the other listener only closes the dialog.
        MediaUtils.showAlertDialog(new WeakReference<>(fullScreenActivity), "Please Confirm", "Are you sure you want to delete this media. It will be deleted permanently?", "Yes", "No", false, (dialog, which) -> {
            fullScreenActivity.onDeleteConfirmed(dialog, which);
        }, ConfirmDismissClickListener.INSTANCE);
    }

    public DeleteMediaClickListener(FullScreenActivity fullScreenActivity) {
        this.activity = fullScreenActivity;
    }
}
