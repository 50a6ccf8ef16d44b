/*
 * Click handler that dismisses the dialog given at construction; PermissionUtils puts it on the
 * rationale dialog's dismiss button.
 */
package com.jalnevo.calc.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements android.view.View.OnClickListener
{

	public final void onClick(View view)
	{
		dialog.dismiss();
	}

	public final Dialog dialog;

	public DialogDismissClickListener(Dialog shownDialog)
	{
		dialog = shownDialog;
	}
}
