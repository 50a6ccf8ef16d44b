package com.jalnevo.calculator.views;

import android.view.View;
import android.widget.AdapterView;

class PasswordQuestionSelectedListener
implements android.widget.AdapterView.OnItemSelectedListener {
	/**
	 * Position 0 counts as no question chosen, and the save listener rejects it. The answer is
	 * cleared so an old answer never carries over to another question.
	 */
	public void onItemSelected(AdapterView adapterview, View view, int i, long l)
	{
		activity.selectedQuestion = i;
		activity.answerInput.setText("");
	}

	public void onNothingSelected(AdapterView adapterview)
	{
	}

	final PasswordRecoverSetActivity activity;

	PasswordQuestionSelectedListener(PasswordRecoverSetActivity passwordrecoverysetactivity)
	{
		activity = passwordrecoverysetactivity;
	}
}
