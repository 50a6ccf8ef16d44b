/*
 * Text watcher for the calculator's answer field that moves the cursor to the end of the text on
 * each change.
 */
package com.jalnevo.calculator.views;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Answer-field counterpart of CalculatorInputWatcher: keeps the cursor after the shown "=result".
 */
class AnswerWatcher
implements TextWatcher
{
	public void afterTextChanged(Editable editable)
	{
	}

	public void beforeTextChanged(CharSequence text, int start, int count, int after)
	{
	}

	public void onTextChanged(CharSequence text, int start, int before, int count)
	{
		// Runs for every edit, so typed or set text always leaves the caret after the last
		// character. For "=42" it is placed at 3.
		activity.answerField.setSelection(activity.answerField.getText().length());
	}

	final SimpleCalculatorActivity activity;

	AnswerWatcher(SimpleCalculatorActivity calculatorActivity)
	{
		// Holds a strong reference to the activity for as long as the watcher stays attached.
		activity = calculatorActivity;
	}
}
