/*
 * Screen for choosing a password recovery question and typing its answer. onCreate loads the
 * layout, opens one preferences editor, fills the spinner from the recover_questions string array
 * and attaches a selection listener and a save listener that both get this activity. Those
 * listeners read and write the package-visible fields, so the fields must be set before any click
 * or selection can arrive.
 */
package com.jalnevo.calculator.views;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.tas.privacy.calc.R;

/**
 * Older recovery-question screen. Position 0 of the question list means no question chosen; the
 * chosen position and the answer are written through editor by PasswordRecoverSaveListener.
 */
public class PasswordRecoverSetActivity extends AppCompatActivity {
    /**
     * Spinner position of the chosen question, kept in step by PasswordQuestionSelectedListener.
     */
    int selectedQuestion = 0;
    EditText answerInput;
    /**
     * A single editor is made per screen and shared with the save listener; its changes reach the
     * file only once they are applied or committed.
     */
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_recover_set);
        // The same preferences file AppPreferences reads.
        editor = getSharedPreferences(getString(R.string.prefs), MODE_PRIVATE).edit();
        answerInput = findViewById(R.id.et_recover_answer);

        Spinner spinner = findViewById(R.id.spinner_recover_question);
        // Spinner positions follow the order of the recover_questions array, so a saved position
        // is only meaningful while that order stays the same.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.recover_questions));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // A spinner reports its initial selection once set up, so the listener can fire for
        // position 0 without any user action.
        spinner.setOnItemSelectedListener(new PasswordQuestionSelectedListener(this));

        Button saveButton = findViewById(R.id.btn_recover_save);
        saveButton.setOnClickListener(new PasswordRecoverSaveListener(this));
    }
}
