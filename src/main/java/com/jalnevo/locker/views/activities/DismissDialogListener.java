/*
 * One shared dialog button listener that only dismisses the dialog, whatever button was pressed;
 * the private constructor leaves instance as the only copy.
 */
package com.jalnevo.locker.views.activities;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    private DismissDialogListener() {
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
