/*
 * Save handler for the recovery question. It rejects an unchosen question or an empty answer with
 * a toast. Otherwise it flags recovery as set in AppPreferences, stores the answer and question
 * position through the activity's editor, and opens the calculator.
 */
package com.jalnevo.calculator.views;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tas.privacy.calc.R;
import com.jalnevo.calc.prefs.AppPreferences;

class PasswordRecoverSaveListener
implements android.view.View.OnClickListener {
	PasswordRecoverSaveListener(PasswordRecoverSetActivity recoverSetActivity)
	{
		activity = recoverSetActivity;
	}

	final PasswordRecoverSetActivity activity;

	public void onClick(View view)
	{
		// Position 0 is the unselected spinner entry, so choosing it counts as no question.
		if (activity.selectedQuestion == 0 || activity.answerInput.getText().toString().isEmpty())
			Toast.makeText(activity, "Please select a question and write an answer", Toast.LENGTH_SHORT).show();
		else {
			AppPreferences.getInstance(activity).setBoolean(activity.getString(R.string.is_email_set), true);
			activity.editor.putString("answer", activity.answerInput.getText().toString());
			activity.editor.putInt("question_number", activity.selectedQuestion);
			// commit writes synchronously, so the answer is saved before the calculator activity
			// starts.
			activity.editor.commit();
			activity.startActivity(new Intent(activity, SimpleCalculatorActivity.class));
		}
	}
}
