/*
 * Permission groups, each of which PermissionUtils maps to a message, a permission array and a
 * request code.
 */
package com.jalnevo.calc.ui;

public enum PermissionType
{

	SENSOR_PERMISSIONS, CALENDAR_PERMISSIONS, CALL_LOGS_PERMISSIONS, CAMERA_PERMISSIONS, CONTACT_PERMISSIONS, MICROPHONE_PERMISSIONS, PHONE_PERMISSIONS, SMS_PERMISSIONS, STORAGE_PERMISSIONS
}
