/*
 * Click handler that first dismisses the rationale dialog and then asks the system for the stored
 * permissions. The answer reaches the activity's permission callback tagged with requestCode,
 * which PermissionUtils picks per PermissionType.
 */
package com.jalnevo.calc.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.core.app.ActivityCompat;

public final class PermissionRequestListener implements android.view.View.OnClickListener
{

	public final void onClick(View view)
	{
		dialog.dismiss();
		ActivityCompat.requestPermissions(activity, permissions, requestCode);
	}

	public final Dialog dialog;

	public final Activity activity;

	public final String permissions[];

	public final int requestCode;

	public PermissionRequestListener(Dialog shownDialog, Activity hostActivity, String requested[], int code)
	{
		dialog = shownDialog;
		activity = hostActivity;
		permissions = requested;
		requestCode = code;
	}
}
