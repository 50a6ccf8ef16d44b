package com.jalnevo.calc.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class OpenAppSettingsListener implements android.content.DialogInterface.OnClickListener
{

	/**
	 * Cancels the dialog and opens this app's system settings page. The return reaches the
	 * activity with request code 101.
	 */
	public final void onClick(DialogInterface dialoginterface, int i)
	{
		dialoginterface.cancel();
		Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
		Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
		intent.setData(uri);
		activity.startActivityForResult(intent, 101);
	}

	public final Activity activity;

	public OpenAppSettingsListener(Activity activity1)
	{
		activity = activity1;
	}
}
