/*
 * Calculator screen that also serves as the locker's unlock screen and PIN setup. onCreate picks
 * one of three modes from the intent extras and the stored password: change password, first setup
 * or reset, or normal use. In normal use, equals evaluates the expression; a result equal to the
 * stored password opens the locker, and any other valid result is saved to history on a background
 * thread. In setup, the PIN equals button takes a 4 to 12 digit result twice and stores it once
 * both entries match. The change-password button walks through old, new and repeated PIN using
 * passwordChangeStep.
 */
package com.jalnevo.calculator.views;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tas.privacy.calc.R;
import com.jalnevo.AdsManager;
import com.jalnevo.browser.lightning.binding.AbstractCalculatorBinding;
import com.jalnevo.calc.evaluator.ExpressionEvaluator;
import com.jalnevo.calc.prefs.AppPreferences;
import com.jalnevo.calculator.my_database.AppDatabase;
import com.jalnevo.calculator.my_database.entity.SimpleOperationEntity;
import com.jalnevo.locker.views.activities.ForgotPasswordActivity;
import com.jalnevo.locker.views.activities.MainActivityLocker;
import com.jalnevo.locker.views.activities.QuestioningActivity;

public class SimpleCalculatorActivity extends AppCompatActivity implements View.OnClickListener {
    private Button button0, button1, button2, button3, button4;
    /**
     * Static, so the PIN awaiting confirmation is shared across instances; it is set by both the
     * setup flow and step 1 of the password change, then compared with the next entry.
     */
    public static String pendingPin;
    private Button button5,button6,button7,button8,button9;
    private Button additionButton,subtractButton,multiplyButton,divideButton,pointButton;
    private Button equalsButton,equalsPinButton;
    private Button leftBracketButton,rightBracketButton;
    private ImageView deleteDigitButton;
    /**
     * Holds the raw expression typed through the buttons; the password and PIN flows read their
     * input from here.
     */
    EditText expressionField;
    /**
     * Shows the last result with a leading "="; the history row is built from the expression
     * followed by this text.
     */
    EditText answerField;

    /**
     * 0 means checking the old password, 1 means reading the new PIN and 2 means confirming it;
     * the step returns to 0 only after a successful change.
     */
    private int passwordChangeStep = 0;
    private ExpressionEvaluator evaluator;
    private Button clearButton;
    /**
     * Set to the last non-error result, and cleared by clear, delete and the first PIN entry.
     */
    String lastResult;
    private AbstractCalculatorBinding binding;
    /**
     * False until the first valid PIN is taken in setup; after that, PIN presses are compared with
     * pendingPin instead of starting over.
     */
    private boolean awaitingConfirmation;
    private TextView titleInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the banner ad is shown, because the ad goes into its
        // adContainer.
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_simple_calculator);
        AdsManager.getInstance().showBannerAd(this, binding.adContainer);
        evaluator = new ExpressionEvaluator();

        button0 = findViewById(R.id.btn_0);
        button1 = findViewById(R.id.btn_1);
        button2 = findViewById(R.id.btn_2);
        button3 = findViewById(R.id.btn_3);
        button4 = findViewById(R.id.btn_4);
        button5 = findViewById(R.id.btn_5);
        button6 = findViewById(R.id.btn_6);
        button7 = findViewById(R.id.btn_7);
        button8 = findViewById(R.id.btn_8);
        button9 = findViewById(R.id.btn_9);

        equalsButton = findViewById(R.id.btn_equal);
        equalsPinButton = findViewById(R.id.btn_equal1);
        deleteDigitButton = findViewById(R.id.btn_delete_digit);
        additionButton = findViewById(R.id.btn_addition);
        subtractButton = findViewById(R.id.btn_subtract);
        multiplyButton = findViewById(R.id.btn_multiply);
        divideButton = findViewById(R.id.btn_divide);
        leftBracketButton = findViewById(R.id.btn_leftBracket);
        rightBracketButton = findViewById(R.id.btn_right_bracket);
        pointButton = findViewById(R.id.btn_point);
        expressionField = findViewById(R.id.etExpression);
        answerField = findViewById(R.id.tvAnswer);
        clearButton = findViewById(R.id.btn_C);
        titleInfo = findViewById(R.id.tv_title_info);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the layout inflater
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.cusotm_dialog_enter_pin, null);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();

        Button done;
        done = dialogView.findViewById(R.id.button_done_bmiresult);
        done.setOnClickListener(new AlertDialogDismissListener(dialog));

        // Mode choice: a change-password extra wins; otherwise a stored password equal to the
        // key_not_found string, or a reset extra, means setup; anything else is normal calculator
        // use.
        if (getIntent()!=null&&getIntent().getBooleanExtra("isChangePassword",false)){
            // Change mode hides both equals buttons, so only changePasswordButton submits input.
            titleInfo.setText(getResources().getString(R.string.enter_old_password));
            binding.displayText.setTextSize(30);
            binding.changePasswordButton.setVisibility(View.VISIBLE);
            binding.equalsPinButton.setVisibility(View.INVISIBLE);
            binding.equalsButton.setVisibility(View.INVISIBLE);
        }else if (AppPreferences.getInstance(this).getString(getResources().getString(R.string.password)).equals(getResources().getString(R.string.key_not_found))||(getIntent()!=null&&getIntent().getBooleanExtra("isResetPassword",false))){
            // Setup mode shows the PIN equals button and hides the normal one, so results go to
            // the PIN branch of onClick.
            titleInfo.setVisibility(View.VISIBLE);
            equalsButton.setVisibility(View.INVISIBLE);
            binding.changePasswordButton.setVisibility(View.INVISIBLE);
            equalsPinButton.setVisibility(View.VISIBLE);
        } else {
            // Normal mode shows only the plain equals button and hides the title hint.
            titleInfo.setVisibility(View.INVISIBLE);
            equalsButton.setVisibility(View.VISIBLE);
            binding.changePasswordButton.setVisibility(View.INVISIBLE);
            equalsPinButton.setVisibility(View.INVISIBLE);
            expressionField.setInputType(24);
            binding.displayText.setTextSize(50);
        }


        // Every key routes to onClick, which dispatches on the view id.
        button0.setOnClickListener(this);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        button8.setOnClickListener(this);
        button9.setOnClickListener(this);
        additionButton.setOnClickListener(this);
        subtractButton.setOnClickListener(this);
        divideButton.setOnClickListener(this);
        multiplyButton.setOnClickListener(this);
        leftBracketButton.setOnClickListener(this);
        rightBracketButton.setOnClickListener(this);
        deleteDigitButton.setOnClickListener(this);
        pointButton.setOnClickListener(this);
        equalsPinButton.setOnClickListener(this);
        equalsButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        answerField.addTextChangedListener(new AnswerWatcher(this));
        expressionField.addTextChangedListener(new CalculatorInputWatcher(this));
        // Each press handles one step and then clears the field, so the next value is typed fresh.
        // Example: entering the old PIN 1234 at step 0 moves to step 1; typing 5678 stores
        // pendingPin and moves to step 2; typing 5678 again saves it and opens the locker, while
        // typing 9999 stays at step 2 and shows a mismatch.
        binding.changePasswordButton.setOnClickListener(v -> {

            // Compares the raw typed text, not an evaluated result, and ignores case.
            if (passwordChangeStep==0&&expressionField.getText().toString().equalsIgnoreCase(AppPreferences.getInstance(SimpleCalculatorActivity.this).getString(getResources().getString(R.string.password)))){
                titleInfo.setText(getResources().getString(R.string.enter_new_password));
                passwordChangeStep=1;
            }else if (passwordChangeStep==0&&!expressionField.getText().toString().equalsIgnoreCase(AppPreferences.getInstance(SimpleCalculatorActivity.this).getString(getResources().getString(R.string.password)))){
                Toast.makeText(this,"Mismatch with older password",Toast.LENGTH_SHORT).show();

            }else  if (passwordChangeStep==1){
                // The new PIN is taken as typed, with no length or digit check, and held in
                // pendingPin until step 2.
                pendingPin=expressionField.getText().toString();
                titleInfo.setText(getResources().getString(R.string.enter_password_again));
                passwordChangeStep=2;
            }else  if (passwordChangeStep==2&&expressionField.getText().toString().equalsIgnoreCase(pendingPin)){
                Toast.makeText(this,"Password Updated",Toast.LENGTH_SHORT).show();
                // Saves pendingPin, which matched the confirmation text when case is ignored.
                AppPreferences.getInstance(SimpleCalculatorActivity.this).setString(getResources().getString(R.string.password),pendingPin);
                passwordChangeStep=0;
                binding.changePasswordButton.setVisibility(View.INVISIBLE);
                binding.equalsButton.setVisibility(View.VISIBLE);
                // After a successful change the activity opens the locker and finishes, so Back
                // does not return here.
                startActivity(new Intent(this, MainActivityLocker.class));
                finish();
            }else  if (passwordChangeStep==2&&!expressionField.getText().toString().equalsIgnoreCase(pendingPin)){
                Toast.makeText(this,"Mismatch password",Toast.LENGTH_SHORT).show();

            }

            // Runs after every branch, including mismatches, so a wrong entry has to be typed
            // again in full.
            expressionField.setText("");
        });
    }

    @Override
    public void onClick(View v) {
        // Digit, point, operator and bracket keys only append; equals, PIN equals, clear and
        // delete act on the whole field.
        switch (v.getId()) {
            case R.id.btn_0: appendToExpression("0"); break;
            case R.id.btn_1: appendToExpression("1"); break;
            case R.id.btn_2: appendToExpression("2"); break;
            case R.id.btn_3: appendToExpression("3"); break;
            case R.id.btn_4: appendToExpression("4"); break;
            case R.id.btn_5: appendToExpression("5"); break;
            case R.id.btn_6: appendToExpression("6"); break;
            case R.id.btn_7: appendToExpression("7"); break;
            case R.id.btn_8: appendToExpression("8"); break;
            case R.id.btn_9: appendToExpression("9"); break;
            case R.id.btn_point: appendToExpression("."); break;
            case R.id.btn_addition: appendToExpression("+"); break;
            case R.id.btn_subtract: appendToExpression("-"); break;
            // The operators are passed as * and /, and appendToExpression shows them as × and ÷.
            case R.id.btn_multiply: appendToExpression("*"); break;
            case R.id.btn_divide: appendToExpression("/"); break;
            case R.id.btn_equal:
                // Marks the app as used on every equals press, whether or not the evaluation
                // succeeds.
                AppPreferences.getInstance(SimpleCalculatorActivity.this).setBoolean("ifAppUsed",true);
                // The result is compared as text: the literal Error marks a failed evaluation, and
                // the stored password must match the result text exactly.
                String result = evaluator.evaluate(expressionField.getText().toString());
                answerField.setText("=" + result);
                if (!result.equals("Error")) {
                    // A match opens the locker and returns early, so that calculation is never
                    // saved to history.
                    if (result.equals(AppPreferences.getInstance(SimpleCalculatorActivity.this).getString(getResources().getString(R.string.password)))){
                        startActivity(new Intent(SimpleCalculatorActivity.this, MainActivityLocker.class));
                        finish();
                        return;
                    }else if (result.equals("11223344")){
                        startActivity(new Intent(SimpleCalculatorActivity.this, ForgotPasswordActivity.class));
                        finish();

                    }
                    lastResult = result;
                    // Store the calculation in the history off the UI thread
                    String equation = expressionField.getText().toString() + answerField.getText().toString();
                    // Room rejects database work on the main thread, so the insert runs on a new
                    // thread.
                    new Thread(() -> {
                        AppDatabase appDatabase = AppDatabase.getInstance();
                        if (appDatabase != null)
                            appDatabase.simpleOperationDao().insert(new SimpleOperationEntity(equation));
                    }).start();
                }
                break;

            case R.id.btn_equal1:
                // PIN entry reuses the evaluator, so the PIN is the result of the typed
                // expression, not the raw keys pressed.
                String result2 = evaluator.evaluate(expressionField.getText().toString());
                // An existing password still unlocks from this screen, for example on the reset
                // path.
                if (result2.equals(AppPreferences.getInstance(SimpleCalculatorActivity.this).getString(getResources().getString(R.string.password)))){
                    startActivity(new Intent(SimpleCalculatorActivity.this, MainActivityLocker.class));
                    finish();
                    break;
                }
                // Valid only when it is 4 to 12 characters, all digits. Example: 1234 passes,
                // while 123, 12.5 or -1234 fail and show "Pin not completed".
                boolean totallyValid = result2.length() < 4 || result2.length() > 12 || !result2.matches("[0-9]+") ? false : true;
                if (totallyValid) {
                    // The first valid entry is stored and the fields are cleared for a repeat;
                    // later entries are compared with it.
                    if (!awaitingConfirmation) {
                        pendingPin = result2;
                        AlertDialog.Builder builder = new AlertDialog.Builder(SimpleCalculatorActivity.this);
                        // Get the layout inflater
                        LayoutInflater inflater = SimpleCalculatorActivity.this.getLayoutInflater();
                        View dialogView = inflater.inflate(R.layout.cusotm_dialog_enter_confirmation_pin, null);
                        builder.setView(dialogView);

                        AlertDialog dialog = builder.create();
                        // The title now asks for the PIN again, and awaitingConfirmation sends the
                        // next press to the comparison.
                        titleInfo.setVisibility(View.VISIBLE);
                        titleInfo.setText(getResources().getString(R.string.repeat_password));
                        awaitingConfirmation = true;
                        lastResult = "";
                        answerField.setText("");
                        expressionField.setText("");

                        Button done;
                        done = dialogView.findViewById(R.id.button_done_bmiresult);
                        done.setOnClickListener(new AlertDismissListener(dialog));
                    } else if (pendingPin.equals(result2)) {
                        Toast.makeText(SimpleCalculatorActivity.this, "Password successfully created", Toast.LENGTH_SHORT).show();
                        AppPreferences.getInstance(SimpleCalculatorActivity.this).setString(getResources().getString(R.string.password), result2);
                        Intent sendIntent = AppPreferences.getInstance(SimpleCalculatorActivity.this).getString("question_key").equalsIgnoreCase(getResources().getString(R.string.key_not_found)) ? new Intent(SimpleCalculatorActivity.this, QuestioningActivity.class) : new Intent(SimpleCalculatorActivity.this, MainActivityLocker.class);
                        startActivity(sendIntent);
                        finish();

                    } else {
                        // On a mismatch, awaitingConfirmation stays true and pendingPin is kept,
                        // so the user can retry the repeat without starting over.
                        Toast.makeText(SimpleCalculatorActivity.this, "Password did not matched", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(SimpleCalculatorActivity.this, "Pin not completed", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.btn_C:
                // Clear resets both fields and lastResult, but not the PIN or password-change
                // state.
                lastResult = "";

                answerField.setText("");
                expressionField.setText("");
                break;

            case R.id.btn_leftBracket:
                appendToExpression("(");
                break;

            case R.id.btn_right_bracket:
                appendToExpression(")");
                break;

            case R.id.btn_delete_digit:
                lastResult = "";
                String expression = expressionField.getText().toString();
                // The guard makes delete on an empty field do nothing instead of throwing from
                // substring. Example: 12+3 becomes 12+.
                if (expression.length() != 0) {
                    String expressionWithoutLast = expression.substring(0, expression.length() - 1);
                    expressionField.setText(expressionWithoutLast);
                }
                break;
        }
    }


    /**
     * Appends one symbol to the end of the field: * and / are shown as × and ÷, the other listed
     * symbols go in unchanged, and any symbol not listed is ignored.
     */
    private void appendToExpression(String symbol) {
        String currentText = expressionField.getText().toString();

        switch (symbol) {
            case "x":
            case "÷":
                expressionField.setText(expressionField.getText() + symbol);

                break;
            case "(":
            case ")":
            case "0":
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
            case "9":
            case ".":
            case "%":
            case "+":
            case "-":
                expressionField.setText(expressionField.getText() + symbol);

                break;
            case "*":
                expressionField.setText(expressionField.getText() + "×");
                break;
            case "/":
                expressionField.setText(expressionField.getText() + "÷");
                break;
        }
    }
}
