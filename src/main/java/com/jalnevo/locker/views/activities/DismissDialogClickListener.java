/*
 * Stateless dialog button handler that only dismisses the dialog it is given. Callers reuse the
 * single INSTANCE rather than creating new listeners.
 */
package com.jalnevo.locker.views.activities;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    private DismissDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
