/*
 * View click handler holding one AlertDialog; each click calls dismiss on that dialog.
 */
package com.jalnevo.calculator.views;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissListener implements android.view.View.OnClickListener
{

	public final void onClick(View view)
	{
		dialog.dismiss();
	}

	public final AlertDialog dialog;

	public AlertDismissListener(AlertDialog alertDialog)
	{
		dialog = alertDialog;
	}
}
