package com.jalnevo.calculator.views;

import android.text.Editable;
import android.text.TextWatcher;

class CalculatorInputWatcher
implements TextWatcher
{
	public void afterTextChanged(Editable editable)
	{
	}

	public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
	{
		String s = (new StringBuilder()).append("").append(charsequence).toString();
	}

	/**
	 * Keeps the cursor at the end. Only on the first edit after a result, the field is replaced
	 * with either the new digit or the result followed by the new operator; a deletion only ends
	 * the result.
	 */
	public void onTextChanged(CharSequence charsequence, int i, int j, int k)
	{
		activity.expressionField.setSelection(activity.expressionField.getText().length());
		String s = (new StringBuilder()).append("").append(charsequence).toString();
		if (activity.lastResult == null || activity.lastResult.equals(""))
			return;
		String s1 = charsequence.toString();
		// Drops the answer field's first character to get the bare result. For example, if it
		// holds one leading character and then 12, typing + gives 12+.
		String s2 = activity.answerField.getText().toString().substring(1, activity.answerField.getText().toString().length());
		// lastResult is cleared first so the setText below, which fires this watcher again,
		// returns early instead of looping.
		activity.lastResult = "";
		// A deletion types nothing: the expression is edited as it stands.
		if (k == 0)
			return;
		String s3 = s1.substring(s1.length() - 1, s1.length());
		if (s3.equals("1") || s3.equals("2") || s3.equals("3") || s3.equals("4") || s3.equals(".") || s3.equals("5") || s3.equals("6") || s3.equals("7") || s3.equals("8") || s3.equals("9") || s3.equals("0"))
		{
			// A digit or dot starts a fresh expression instead of appending to the old result.
			activity.expressionField.setText(s3);
			return;
		} else
		{
			// An operator typed right after a result continues from that result
			activity.expressionField.setText((new StringBuilder()).append(s2).append(s1.substring(s1.length() - 1, s1.length())).toString());
			return;
		}
	}

	final SimpleCalculatorActivity activity;

	CalculatorInputWatcher(SimpleCalculatorActivity simplecalculatoractivity)
	{
		activity = simplecalculatoractivity;
	}
}
