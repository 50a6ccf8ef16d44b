/*
 * Dialog button handler that cancels its dialog and opens the system app-details settings screen
 * for this package. There the user can change permissions by hand, and the activity gets the
 * result under request code 101.
 */
package com.jalnevo.calc.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class OpenAppSettingsListener implements android.content.DialogInterface.OnClickListener
{

	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// The package scheme with the app's own package name selects this app's details page.
		Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
		intent.setData(uri);
		activity.startActivityForResult(intent, 101);
	}

	public final Activity activity;

	public OpenAppSettingsListener(Activity hostActivity)
	{
		activity = hostActivity;
	}
}
