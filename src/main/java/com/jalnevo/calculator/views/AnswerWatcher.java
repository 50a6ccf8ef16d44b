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

	public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
	{
	}

	public void onTextChanged(CharSequence charsequence, int i, int j, int k)
	{
		activity.answerField.setSelection(activity.answerField.getText().length());
	}

	final SimpleCalculatorActivity activity;

	AnswerWatcher(SimpleCalculatorActivity simplecalculatoractivity)
	{
		activity = simplecalculatoractivity;
	}
}
