/*
 * Stateless dialog button handler that only dismisses the dialog it receives. The single shared
 * INSTANCE is reused by every dialog that passes it.
 */
package com.jalnevo.locker.views.activities;

import android.content.DialogInterface;

public final class ConfirmDismissClickListener implements DialogInterface.OnClickListener {
    public static final ConfirmDismissClickListener INSTANCE = new ConfirmDismissClickListener();

    private ConfirmDismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
