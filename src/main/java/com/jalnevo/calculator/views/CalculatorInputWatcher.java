package com.jalnevo.calculator.views;

import android.text.Editable;
import android.text.TextWatcher;

class CalculatorInputWatcher
implements TextWatcher
{
	public void afterTextChanged(Editable editable)
	{
	}

	public void beforeTextChanged(CharSequence text, int start, int count, int after)
	{
	}

	/**
	 * Keeps the cursor at the end. Only on the first edit after a result, the field is replaced
	 * with either the new digit or the result followed by the new operator; a deletion only ends
	 * the result.
	 */
	public void onTextChanged(CharSequence text, int start, int before, int count)
	{
		activity.expressionField.setSelection(activity.expressionField.getText().length());
		if (activity.lastResult == null || activity.lastResult.equals(""))
			return;
		String newText = text.toString();
		// Drops the answer field's first character to get the bare result. For example, if it
		// holds one leading character and then 12, typing + gives 12+.
		String previousResult = activity.answerField.getText().toString().substring(1, activity.answerField.getText().toString().length());
		// lastResult is cleared first so the setText below, which fires this watcher again,
		// returns early instead of looping.
		activity.lastResult = "";
		// A deletion types nothing: the expression is edited as it stands.
		if (count == 0)
			return;
		String lastChar = newText.substring(newText.length() - 1, newText.length());
		if (lastChar.equals("1") || lastChar.equals("2") || lastChar.equals("3") || lastChar.equals("4") || lastChar.equals(".") || lastChar.equals("5") || lastChar.equals("6") || lastChar.equals("7") || lastChar.equals("8") || lastChar.equals("9") || lastChar.equals("0"))
		{
			// A digit or dot starts a fresh expression instead of appending to the old result.
			activity.expressionField.setText(lastChar);
			return;
		} else
		{
			// An operator typed right after a result continues from that result
			activity.expressionField.setText((new StringBuilder()).append(previousResult).append(newText.substring(newText.length() - 1, newText.length())).toString());
			return;
		}
	}

	final SimpleCalculatorActivity activity;

	CalculatorInputWatcher(SimpleCalculatorActivity calculatorActivity)
	{
		activity = calculatorActivity;
	}
}
