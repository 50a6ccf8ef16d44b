/*
 * Keeps one process-wide wrapper around the app's private SharedPreferences file, named by a
 * string resource. getInstance must run first, because the getters and setters use the preferences
 * and context it stores.
 */
package com.jalnevo.calc.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.tas.privacy.calc.R;

public class AppPreferences
{

	private SharedPreferences preferences;

	static Context context;

	public static AppPreferences getInstance(Context ctx)
	{
		if (instance == null)
		{
			instance = new AppPreferences();
			if (instance.preferences == null)
			{
				context = ctx;
				instance.preferences = ctx.getSharedPreferences(ctx.getString(R.string.prefs), Context.MODE_PRIVATE);
			}
		}
		return instance;
	}

	private static AppPreferences instance;

	private AppPreferences()
	{
	}

	public boolean getBoolean(String key)
	{
		return preferences.getBoolean(key, false);
	}

	public String getString(String key)
	{
		// A missing string reads as the key_not_found resource text, resolved through the context
		// saved by the first getInstance call.
		return preferences.getString(key, context.getString(R.string.key_not_found));
	}

	public void setBoolean(String key, boolean value)
	{
		// apply saves in the background, so a reader in the same process still sees the new value
		// at once.
		preferences.edit().putBoolean(key, value).apply();
	}

	public void setString(String key, String value)
	{
		preferences.edit().putString(key, value).apply();
	}

}
