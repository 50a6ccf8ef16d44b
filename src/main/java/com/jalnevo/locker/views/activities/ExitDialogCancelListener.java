/*
 * No-op DialogInterface click listener offered as one static instance. The private constructor
 * stops callers from creating others.
 */
package com.jalnevo.locker.views.activities;

import android.content.DialogInterface;

public final class ExitDialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * One shared stateless instance, for dialog buttons that need no action of their own.
     */
    public static final ExitDialogCancelListener instance = new ExitDialogCancelListener();

    private ExitDialogCancelListener() {
    }

    /**
     * AlertDialog closes itself after a button click, so doing nothing here still closes the
     * dialog.
     */
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing to do on click.
    }
}
