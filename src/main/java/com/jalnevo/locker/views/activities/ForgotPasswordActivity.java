/*
 * Sets up a security question and answer, and checks a typed answer against the stored pair. A
 * spinner lists the five questions, and SecurityQuestionSelectedListener is given this activity.
 * One confirm handler saves selectedKey and the typed answer to AppPreferences and opens
 * MainActivityLocker. The other, on the bound confirm button, compares both with the stored values
 * and opens SimpleCalculatorActivity in reset mode when they match.
 */
package com.jalnevo.locker.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.tas.privacy.calc.R;
import com.jalnevo.browser.lightning.binding.ForgotPasswordBindingBase;
import com.jalnevo.calc.prefs.AppPreferences;
import com.jalnevo.calculator.views.SimpleCalculatorActivity;

/**
 * Lets the user choose among five
 * questions to retrieve password
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    private ForgotPasswordBindingBase binding;
    /**
     * Starts at "born", the key paired with the first question, so confirming with the spinner
     * untouched uses question one.
     */
    String selectedKey = "born";
    String[] questions = {"1. Where were you born?", "2. When is your uncle name?", "3. Who is your mother/father", "4. Who is your brother/sister?", "5. What is your pet name?"};
    /**
     * Paired with questions by index: entry 0, "born", belongs to question 1, and so on. Both
     * arrays must keep the same order and length.
     */
    String[] questionKeys = {"born", "uncle", "mother", "sister", "pet"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        Spinner spinner = findViewById(R.id.spinner);
        // spinner item selection listener
        spinner.setOnItemSelectedListener(new SecurityQuestionSelectedListener(this));

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, questions);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);

        final EditText securityQuesAnswer = findViewById(R.id.et_answer);

        Button confirmButton = findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(v -> {
            // An empty answer is refused with a toast. Any non-empty text, even spaces only, is
            // accepted and stored exactly as typed.
            if (securityQuesAnswer.getText().toString().length() > 0) {
                AppPreferences.getInstance(ForgotPasswordActivity.this).setString("question_key", selectedKey);
                AppPreferences.getInstance(ForgotPasswordActivity.this).setString("answer_key", securityQuesAnswer.getText().toString());
                Intent intent = new Intent(ForgotPasswordActivity.this, MainActivityLocker.class);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(ForgotPasswordActivity.this, "Please give answer for the provided question.", Toast.LENGTH_SHORT).show();
            }
        });

        binding.confirmButton.setOnClickListener(v -> {
            // All three checks must pass: a non-empty answer, a stored question key equal to the
            // current selection, and a stored answer equal to the typed one. Both comparisons
            // ignore case, so "Paris" matches a saved "paris".
            if (binding.answerField.getText().toString().length() > 0 && AppPreferences.getInstance(ForgotPasswordActivity.this).getString("question_key").equalsIgnoreCase(selectedKey)
                && AppPreferences.getInstance(ForgotPasswordActivity.this).getString("answer_key").equalsIgnoreCase(binding.answerField.getText().toString()))
            {
                // The isResetPassword extra opens the calculator screen in password reset mode.
                // finish removes this screen from the back stack.
                startActivity(new Intent(ForgotPasswordActivity.this, SimpleCalculatorActivity.class).putExtra("isResetPassword", true));
                finish();
            } else {
                // A wrong question or answer only reveals the message layout; nothing is stored or
                // changed.
                binding.messageLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
