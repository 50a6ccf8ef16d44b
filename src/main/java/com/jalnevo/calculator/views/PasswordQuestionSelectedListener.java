/*
 * Spinner listener for the recovery questions. It stores the chosen position on the activity and
 * clears the answer field, so text typed for one question doesn't stay when another is picked.
 */
package com.jalnevo.calculator.views;

import android.view.View;
import android.widget.AdapterView;

class PasswordQuestionSelectedListener
implements android.widget.AdapterView.OnItemSelectedListener {
	public void onItemSelected(AdapterView parent, View view, int position, long id)
	{
		// PasswordRecoverSaveListener treats position 0 as no question chosen.
		activity.selectedQuestion = position;
		activity.answerInput.setText("");
	}

	public void onNothingSelected(AdapterView parent)
	{
	}

	final PasswordRecoverSetActivity activity;

	PasswordQuestionSelectedListener(PasswordRecoverSetActivity recoverSetActivity)
	{
		activity = recoverSetActivity;
	}
}
