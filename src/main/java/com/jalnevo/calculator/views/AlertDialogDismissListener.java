/*
 * Click handler that dismisses the AlertDialog passed to its constructor, meant for a view inside
 * that dialog.
 */
package com.jalnevo.calculator.views;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDialogDismissListener implements android.view.View.OnClickListener
{

	public AlertDialogDismissListener(AlertDialog alertDialog)
	{
		dialog = alertDialog;
	}

	public final void onClick(View view)
	{
		dialog.dismiss();
	}

	public final AlertDialog dialog;
}
