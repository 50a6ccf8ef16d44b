/*
 * Security question setup: the user picks one of five questions in a spinner and types an answer.
 * Confirming with a non-empty answer saves selectedKey under "question_key" and the answer under
 * "answer_key" in AppPreferences. It then opens MainActivityLocker and finishes this screen. A tip
 * text highlights the calculator code it mentions, and a native ad is loaded into ad_frame.
 */
package com.jalnevo.locker.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tas.privacy.calc.R;
import com.jalnevo.AdsManager;
import com.jalnevo.calc.prefs.AppPreferences;

public class QuestioningActivity extends AppCompatActivity {
    String[] questions = {
            "1. Where were you born?",
            "2. When is your uncle name?",
            "3. Who is your mother/father",
            "4. Who is your brother/sister?",
            "5. What is your pet name?"
    };
    /**
     * Parallel to questions: index i here is the key for question i. For example, index 4 pairs
     * "pet" with the pet-name question.
     */
    String[] questionKeys = {
            "born",
            "uncle",
            "mother",
            "sister",
            "pet"
    };
    /**
     * This is the key that is stored on confirm; "born" matches the first question.
     */
    String selectedKey = "born";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questioning);

        TextView tipsText = findViewById(R.id.tv_tips);

        // Reset on every onCreate, so a recreated screen starts with the key of the spinner's
        // first item.
        selectedKey = "born";
        Spinner spinner = findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(new QuestionSelectListener(this));

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, questions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        EditText editText = findViewById(R.id.et_answer);
        View confirmButton = findViewById(R.id.btn_confirm);
        confirmButton.setOnClickListener(v -> {
            // Only empty input is rejected; the text is not trimmed, so an answer of spaces is
            // accepted.
            if (editText.getText().toString().length() > 0) {
                AppPreferences.getInstance(this).setString("question_key", selectedKey);
                AppPreferences.getInstance(this).setString("answer_key", editText.getText().toString());
                Intent intent = new Intent(this, MainActivityLocker.class);
                startActivity(intent);
                // Finishing removes this screen, so going back from MainActivityLocker does not
                // return here.
                finish();
            } else {
                Toast.makeText(this, "Please give answer for the provided question.", Toast.LENGTH_SHORT).show();
            }

        });
        StringBuilder sb = new StringBuilder();
        sb.append("You can enter ");
        sb.append("11223344=");
        sb.append(" in calculator to reset the password by answer the security question.");
        String msg = sb.toString();
        SpannableString spannableString = new SpannableString(msg);
        // The span starts at 14, the length of "You can enter ", and ends at 23, the length of
        // that prefix plus the 9-character code. Only the code is colored.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 14, "You can enter 11223344=".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipsText.setText(spannableString, TextView.BufferType.SPANNABLE);
        FrameLayout adContainerView = findViewById(R.id.ad_frame);
        AdsManager.getInstance().loadNativeAd(adContainerView, getLayoutInflater(), R.layout.native_layout);
    }

}
