package com.jalnevo.calc.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.tas.privacy.calc.R;

public class CustomImportantDialog extends Dialog
{

	public CustomImportantDialog(Activity activity)
	{
		super(activity);
		this.activity = activity;
	}

	/**
	 * With important set, the dialog shows the about-us title and text in place of the layout's
	 * text.
	 */
	public CustomImportantDialog(Activity activity, boolean important)
	{
		super(activity);
		this.activity = activity;
		this.important = important;
	}

	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		// Feature 1 removes the title bar. It must be requested before setContentView.
		requestWindowFeature(1);
		setContentView(R.layout.custom_dailoge_important);
		if (important)
		{
			TextView textview = (TextView)findViewById(R.id.textview);
			TextView textview1 = (TextView)findViewById(R.id.textview2);
			TextView textview2 = (TextView)findViewById(R.id.tv_title);
			textview.setTextSize(14F);
			textview.setText(activity.getResources().getString(R.string.about_us));
			// 8 hides the second text view and frees its space.
			textview1.setVisibility(8);
			textview2.setText(activity.getResources().getString(R.string.about_us_title));
		}
		findViewById(R.id.tv_got_it).setOnClickListener(new DialogDismissListener(this));
	}

	public Activity activity;
	private boolean important;
}
