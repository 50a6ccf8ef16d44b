package com.jalnevo.locker.views.activities;

import android.content.DialogInterface;

public final class MainDialogListener implements DialogInterface.OnClickListener {
    /**
     * One shared stateless instance, for dialog buttons that need no action of their own.
     */
    public static final MainDialogListener instance = new MainDialogListener();

    private MainDialogListener() {
    }

    public final void onClick(DialogInterface dialogInt, int flags) {
        // Nothing to do on click.
    }
}
