/*
 * Maps each PermissionType to its Android permission names, an explanatory message and a request
 * code. Callers can either check whether the whole group is granted or show a rationale dialog
 * whose allow button makes the request. Both public methods go through getPermissionsFor, which
 * returns the static arrays filled by the field initializer and the static block. The request
 * itself runs only after the user taps allow, in PermissionRequestListener, and its result returns
 * to the activity tagged with the code chosen here.
 */
package com.jalnevo.calc.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.tas.privacy.calc.R;
import com.jalnevo.browser.lightning.binding.ThreeTextBindingBase;

public class PermissionUtils
{

	public PermissionUtils()
	{
	}

	/**
	 * Shows a custom dialog explaining why the permissions are needed. Tapping allowButton
	 * dismisses it and requests them; tapping dismissButton only dismisses.
	 */
	public static void showPermissionsRationaleDialog(Activity activity, PermissionType type)
	{
		// Only the default branch uses this empty message, and that branch can't be reached for
		// any of the nine enum constants.
		String noMessage = "";
		Object message;
		switch (type)
		{
		case STORAGE_PERMISSIONS:
			message = "'Storage' permissions are required to read media and statuses of 'WhatsApp' from internal storage.";
			break;
		case SMS_PERMISSIONS:
			message = "'SMS' permissions are required for this feature to work properly.";
			break;
			case PHONE_PERMISSIONS:
				message = "'Phone' permissions are required for this feature to work properly.";
				break;
				case CAMERA_PERMISSIONS:
					message = "'Camera' permissions are required for this feature to work properly.";
					break;
					case CONTACT_PERMISSIONS:
						message = "'Contact' permissions are required for this feature to work properly.";
						break;
						case CALENDAR_PERMISSIONS:
							message = "'Calendar' permissions are required for this feature to work properly.";
							break;
							case CALL_LOGS_PERMISSIONS:
								message = "'Call Logs' permissions are required for this feature to work properly.";
								break;
								case MICROPHONE_PERMISSIONS:
									message = "'Recording' permissions are required for this feature to work properly.";
									break;
									case SENSOR_PERMISSIONS:
										message = "'Sensor' permissions are required for this feature to work properly.";
										break;
		default:
			message = noMessage;
			break;
		}
		String permissions[] = getPermissionsFor(type);
		int requestCode;
		// Each group gets its own code from 401 to 409, with sensors taking 405, so the activity's
		// result callback can tell the groups apart.
		switch (type)
		{

		case STORAGE_PERMISSIONS:
			requestCode = 401;
			break;
		case SMS_PERMISSIONS:
			requestCode = 402;
			break;
			case PHONE_PERMISSIONS:
				requestCode = 403;
				break;
				case CAMERA_PERMISSIONS:
					requestCode = 404;
					break;
					case CONTACT_PERMISSIONS:
						requestCode = 406;
						break;
						case CALENDAR_PERMISSIONS:
							requestCode = 407;
							break;
							case CALL_LOGS_PERMISSIONS:
								requestCode = 408;
								break;
								case MICROPHONE_PERMISSIONS:
									requestCode = 409;
									break;
									case SENSOR_PERMISSIONS:
										requestCode = 405;
										break;
		default:
			requestCode = 0;
			break;
		}
		// Only the default branch yields an empty array; for every enum constant the arrays are
		// non-empty and the dialog is shown.
		if (permissions.length <= 0)
		{
			return;
		}

		// Inflating with no parent is needed because the view is handed to a plain Dialog below
		// rather than to a view tree.
		ThreeTextBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.permissions_custom_dailog, null, false);
		Dialog dialog = new Dialog(activity);
		// getWindow can return null, so the window is only sized and styled when it exists.
		if (dialog.getWindow() != null)
		{
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// A transparent window background lets the inflated layout's own background and shape
			// show instead of the default dialog frame.
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		}
		dialog.setContentView(binding.getRoot());
		// message always holds a String here, so the cast to CharSequence holds.
		binding.messageText.setText(((CharSequence) (message)));
		binding.dismissButton.setOnClickListener(new DialogDismissClickListener(dialog));
		binding.allowButton.setOnClickListener(new PermissionRequestListener(dialog, activity, permissions, requestCode));
		dialog.show();
	}

	/**
	 * Returns the shared static arrays themselves rather than copies, so any change a caller makes
	 * to one shows up in later calls.
	 */
	private static String[] getPermissionsFor(PermissionType type)
	{
		Object permissions;
		switch (type)
		{
		// Placed first, but the default still runs only when no case matches.
		default:
			permissions = new String[0];
			break;
		case STORAGE_PERMISSIONS:
			permissions = readStoragePermissions;
			break;
		case SMS_PERMISSIONS:
			permissions = smsPermissions;
			break;
			case PHONE_PERMISSIONS:
				permissions = callPhonePermissions;
				break;
				case CAMERA_PERMISSIONS:
					permissions = cameraPermissions;
					break;
					case CONTACT_PERMISSIONS:
						permissions = contactPermissions;
						break;
						case CALENDAR_PERMISSIONS:
							permissions = calendarPermissions;
							break;
							case CALL_LOGS_PERMISSIONS:
								permissions = callLogPermissions;
								break;
								case MICROPHONE_PERMISSIONS:
									permissions = microphonePermissions;
									break;
									case SENSOR_PERMISSIONS:
										permissions = sensorPermissions;
										break;
		}
		return ((String []) (permissions));
	}

	/**
	 * Returns true only when every permission in the group is granted. An empty array also gives
	 * true.
	 */
	public static boolean hasPermissions(Context context, PermissionType type)
	{
		// Below API 23 permissions are granted at install time, so the check is skipped and the
		// result is true.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			String permissions[] = getPermissionsFor(type);
			// A byte index is enough because the longest array here has three entries.
			byte index = 0;
			int count = permissions.length;
			do
			{
				if (index >= count)
					break;
				// Stops at the first permission that isn't granted and returns false without
				// checking the rest.
				if (ContextCompat.checkSelfPermission(context, permissions[index]) != PackageManager.PERMISSION_GRANTED)
					return false;
				index++;
			} while (true);
		}
		return true;
	}

	private static String readStoragePermissions[] = {
			"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
	};

	private static String smsPermissions[];

	private static String callPhonePermissions[];

	private static String cameraPermissions[];

	private static String sensorPermissions[];

	private static String contactPermissions[];

	private static String calendarPermissions[];

	private static String callLogPermissions[];

	private static String microphonePermissions[];

	/**
	 * Fills the per-group arrays. SMS uses three entries; contacts, calendar and call logs use two
	 * each; phone, camera, sensors and microphone use one each.
	 */
	static 
	{
		smsPermissions = (new String[] {
				"android.permission.SEND_SMS", "android.permission.RECEIVE_SMS", "android.permission.READ_SMS"
		});
		callPhonePermissions = (new String[] {
				"android.permission.CALL_PHONE"
		});
		cameraPermissions = (new String[] {
				"android.permission.CAMERA"
		});
		sensorPermissions = (new String[] {
				"android.permission.BODY_SENSORS"
		});
		contactPermissions = (new String[] {
				"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"
		});
		calendarPermissions = (new String[] {
				"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"
		});
		callLogPermissions = (new String[] {
				"android.permission.WRITE_CALL_LOG", "android.permission.READ_CALL_LOG"
		});
		microphonePermissions = (new String[] {
				"android.permission.RECORD_AUDIO"
		});
	}
}
