/*
 * Click handler holding a CustomImportantDialog; that dialog attaches one to its got-it view, so a
 * tap dismisses it.
 */
package com.jalnevo.calc.ui;

import android.view.View;

public final class DialogDismissListener implements android.view.View.OnClickListener
{

	public DialogDismissListener(CustomImportantDialog importantDialog)
	{
		dialog = importantDialog;
	}

	public final void onClick(View view)
	{
		dialog.dismiss();
	}

	public final CustomImportantDialog dialog;
}
