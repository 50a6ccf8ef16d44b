/*
 * Stateless dialog button handler that cancels the clicked dialog, so its single INSTANCE can be
 * shared.
 */
package com.jalnevo.calc.ui;

import android.content.DialogInterface;

public final class CancelClickListener implements android.content.DialogInterface.OnClickListener
{

	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
	}

	public static final CancelClickListener INSTANCE = new CancelClickListener();

	private CancelClickListener()
	{
	}
}
