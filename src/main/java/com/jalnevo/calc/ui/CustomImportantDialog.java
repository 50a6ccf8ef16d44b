/*
 * Shows a title-less dialog built from the custom_dailoge_important layout, which its got-it view
 * dismisses through DialogDismissListener. Built with important set to true, it instead shows the
 * about-us title and body in smaller text and hides the second text view.
 */
package com.jalnevo.calc.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.tas.privacy.calc.R;

public class CustomImportantDialog extends Dialog
{

	public CustomImportantDialog(Activity activity)
	{
		super(activity);
		this.activity = activity;
	}

	public CustomImportantDialog(Activity activity, boolean important)
	{
		super(activity);
		this.activity = activity;
		this.important = important;
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.custom_dailoge_important);
		// The one-argument constructor leaves important false, so the layout's own text is shown.
		if (important)
		{
			TextView bodyText = (TextView)findViewById(R.id.textview);
			TextView secondText = (TextView)findViewById(R.id.textview2);
			TextView titleText = (TextView)findViewById(R.id.tv_title);
			bodyText.setTextSize(14F);
			bodyText.setText(activity.getResources().getString(R.string.about_us));
			secondText.setVisibility(View.GONE);
			titleText.setText(activity.getResources().getString(R.string.about_us_title));
		}
		findViewById(R.id.tv_got_it).setOnClickListener(new DialogDismissListener(this));
	}

	public Activity activity;
	private boolean important;
}
