package com.jalnevo.calc.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;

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
	 * Shows a custom dialog explaining why the permissions are needed. Tapping the subtitle
	 * dismisses it and requests them; tapping the title only dismisses.
	 */
	public static void showPermissionsRationaleDialog(Activity activity, PermissionType permissiontype)
	{
		String s = "";
		Object obj;
		switch (permissiontype)
		{
		case STORAGE_PERMISSIONS:
			obj = "'Storage' permissions are required to read media and statuses of 'WhatsApp' from internal storage.";
			break;
		case SMS_PERMISSIONS:
			obj = "'SMS' permissions are required for this feature to work properly.";
			break;
			case PHONE_PERMISSIONS:
				obj = "'Phone' permissions are required for this feature to work properly.";
				break;
				case CAMERA_PERMISSIONS:
					obj = "'Camera' permissions are required for this feature to work properly.";
					break;
					case CONTACT_PERMISSIONS:
						obj = "'Contact' permissions are required for this feature to work properly.";
						break;
						case CALENDAR_PERMISSIONS:
							obj = "'Calendar' permissions are required for this feature to work properly.";
							break;
							case CALL_LOGS_PERMISSIONS:
								obj = "'Call Logs' permissions are required for this feature to work properly.";
								break;
								case MICROPHONE_PERMISSIONS:
									obj = "'Recording' permissions are required for this feature to work properly.";
									break;
									case SENSOR_PERMISSIONS:
										obj = "'Sensor' permissions are required for this feature to work properly.";
										break;
		default:
			obj = s;
			break;
		}
		String as[] = getPermissionsFor(permissiontype);
		int i;
		// Request codes run 401 to 409, with 405 for sensors. Permission results must be matched
		// against these same numbers.
		switch (permissiontype)
		{

		case STORAGE_PERMISSIONS:
			i = 401;
			break;
		case SMS_PERMISSIONS:
			i = 402;
			break;
			case PHONE_PERMISSIONS:
				i = 403;
				break;
				case CAMERA_PERMISSIONS:
					i = 404;
					break;
					case CONTACT_PERMISSIONS:
						i = 406;
						break;
						case CALENDAR_PERMISSIONS:
							i = 407;
							break;
							case CALL_LOGS_PERMISSIONS:
								i = 408;
								break;
								case MICROPHONE_PERMISSIONS:
									i = 409;
									break;
									case SENSOR_PERMISSIONS:
										i = 405;
										break;
		default:
			i = 0;
			break;
		}
		// With no permissions for the type, no dialog is shown.
		if (as.length <= 0)
		{
			String s1 = "showPermissionsRationalDialog: " + permissiontype;
			return;
		}

		ThreeTextBindingBase permissionscustomdailogbinding = (ThreeTextBindingBase) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.permissions_custom_dailog, null, false); 
		Dialog dialog1 = new Dialog(activity);
		if (dialog1.getWindow() != null)
		{
			// Full width, height wrapping the content.
			dialog1.getWindow().setLayout(-1, -2);
			dialog1.getWindow().setBackgroundDrawableResource(17170445);
		}
		dialog1.setContentView(permissionscustomdailogbinding.getRoot());
		permissionscustomdailogbinding.footerText.setText(((CharSequence) (obj)));
		permissionscustomdailogbinding.titleText.setOnClickListener(new DialogDismissClickListener(dialog1));
		permissionscustomdailogbinding.subtitleText.setOnClickListener(new PermissionRequestListener(dialog1, activity, as, i));
		dialog1.show();
	}

	/**
	 * Returns the shared static array itself for each known type, and an empty array otherwise.
	 */
	private static String[] getPermissionsFor(PermissionType permissiontype)
	{
		Object obj;
		switch (permissiontype)
		{
		default:
			obj = new String[0];
			break;
		case STORAGE_PERMISSIONS:
			obj = readStoragePermissions;
			break;
		case SMS_PERMISSIONS:
			obj = smsPermissions;
			break;
			case PHONE_PERMISSIONS:
				obj = callPhonePermissions;
				break;
				case CAMERA_PERMISSIONS:
					obj = cameraPermissions;
					break;
					case CONTACT_PERMISSIONS:
						obj = contactPermissions;
						break;
						case CALENDAR_PERMISSIONS:
							obj = calendarPermissions;
							break;
							case CALL_LOGS_PERMISSIONS:
								obj = callLogPermissions;
								break;
								case MICROPHONE_PERMISSIONS:
									obj = microphonePermissions;
									break;
									case SENSOR_PERMISSIONS:
										obj = sensorPermissions;
										break;
		}
		return ((String []) (obj));
	}

	/**
	 * Below API 23 permissions are granted at install, so this returns true. Otherwise it is true
	 * only if every listed permission is granted, and an empty list also gives true.
	 */
	public static boolean hasPermissions(Context context, PermissionType permissiontype)
	{
		if (Build.VERSION.SDK_INT >= 23)
		{
			String as[] = getPermissionsFor(permissiontype);
			byte byte0 = 0;
			int i = as.length;
			do
			{
				if (byte0 >= i)
					break;
				// Non-zero means not granted, so one missing permission fails the whole check.
				if (ContextCompat.checkSelfPermission(context, as[byte0]) != 0)
					return false;
				byte0++;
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
