/*
 * Drives the plain calculator screen through Robolectric by clicking its key views and reading the
 * expression and answer TextViews, and also calls ExpressionEvaluator directly. Each screen test
 * first saves a PIN through calculator(), so the activity starts in calculate mode rather than PIN
 * setup. tap() clicks keys in order and then drains the main looper, so posted UI work has run
 * before any assertion. Good results are inserted into AppDatabase in the background, so history()
 * polls the table until enough rows exist, and the tests call it last so those inserts finish
 * inside the test.
 */
package com.jalnevo.calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalnevo.calc.evaluator.ExpressionEvaluator;
import com.jalnevo.calc.prefs.AppPreferences;
import com.jalnevo.calculator.my_database.AppDatabase;
import com.jalnevo.calculator.views.SimpleCalculatorActivity;
import com.tas.privacy.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Job 2 (calculate) and the rules it rests on: ExpressionEvaluator and CalculatorInputWatcher. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /** A PIN is saved, so the launcher's intent opens the plain calculator. */
    private SimpleCalculatorActivity calculator() {
        Context app = RuntimeEnvironment.getApplication();
        // Any saved value under the password key is enough to make the activity open in calculate
        // mode; setup() then takes it through create, start and resume.
        AppPreferences.getInstance(app).setString(app.getString(R.string.password), "9999");
        return Robolectric.buildActivity(SimpleCalculatorActivity.class,
                new Intent(app, SimpleCalculatorActivity.class)).setup().get();
    }

    private static void tap(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
        // Click handlers may post work to the main looper; idling once after all clicks runs it,
        // so the TextViews show every tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The history rows once the background inserts have stored at least {@code rows} of them. */
    private static List<String> history(int rows) throws InterruptedException {
        List<String> found = new ArrayList<>();
        // Re-reads the table every 20 ms until at least rows rows are present or ten seconds pass.
        // On timeout it returns what it last read, so the caller's assertEquals reports the
        // shortfall instead of hanging.
        for (long end = System.currentTimeMillis() + 10_000; found.size() < rows && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            // Cleared every round because each query reads the whole table again.
            found.clear();
            // ORDER BY equation makes the list order independent of insert timing; for example
            // "10÷4=2.50" sorts before "2×(3+4)-1=13" because '1' precedes '2'.
            try (Cursor cursor = AppDatabase.getInstance().query("SELECT equation FROM SimpleOperationEntity ORDER BY equation", null)) {
                while (cursor.moveToNext()) {
                    found.add(cursor.getString(0));
                }
            }
        }
        return found;
    }

    @Test
    public void keysCalculateShowTheAnswerAndStoreEachGoodResultInHistory() throws Exception {
        SimpleCalculatorActivity a = calculator();
        // btn_equal is the calculate-mode equals key; its visibility confirms that the saved PIN
        // chose that mode.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_equal).getVisibility());

        tap(a, R.id.btn_1, R.id.btn_0, R.id.btn_divide, R.id.btn_4, R.id.btn_equal);
        assertEquals("10÷4", text(a, R.id.etExpression));
        // 10÷4 prints with two decimals as 2.50, while the whole result 13 below prints with none.
        assertEquals("=2.50", text(a, R.id.tvAnswer));

        // A + after the result leaves the expression ending in an operator, which shows =Error;
        // that result is not stored, so history holds only two rows.
        tap(a, R.id.btn_addition, R.id.btn_equal);
        assertEquals("=Error", text(a, R.id.tvAnswer));

        tap(a, R.id.btn_C);
        assertEquals("", text(a, R.id.etExpression));
        assertEquals("", text(a, R.id.tvAnswer));

        tap(a, R.id.btn_2, R.id.btn_multiply, R.id.btn_leftBracket, R.id.btn_3, R.id.btn_addition, R.id.btn_4,
                R.id.btn_point, R.id.btn_5, R.id.btn_delete_digit, R.id.btn_delete_digit, R.id.btn_right_bracket,
                R.id.btn_subtract, R.id.btn_1, R.id.btn_equal);
        // The point and the 5 were removed by the two deletes, leaving 4, so 2×(3+4)-1 = 2×7-1 =
        // 13.
        assertEquals("2×(3+4)-1", text(a, R.id.etExpression));
        assertEquals("=13", text(a, R.id.tvAnswer));
        // Each good result is stored as expression=answer, without the leading = of the answer
        // view.
        assertEquals(List.of("10÷4=2.50", "2×(3+4)-1=13"), history(2));
    }

    /** The % operator (no key for it) and a whole result EvalEx gives as 1E+2. */
    @Test
    public void evaluatorAppliesPercentAndPrintsWholeResultsPlainly() {
        ExpressionEvaluator evaluator = new ExpressionEvaluator();
        // 50%8 yields 4, which is 50 percent of 8, not the remainder 2.
        assertEquals("4", evaluator.evaluate("50%8"));
        // The × key's sign is read as multiplication, and the whole result must print as plain
        // digits.
        assertEquals("100", evaluator.evaluate("10×10"));
    }

    @Test
    public void afterAResultADigitStartsAfreshAndAnOperatorContinues() throws Exception {
        SimpleCalculatorActivity a = calculator();
        tap(a, R.id.btn_6, R.id.btn_multiply, R.id.btn_2, R.id.btn_equal, R.id.btn_addition);
        // 6×2 gives 12; an operator tapped after the result continues from it, so the expression
        // becomes 12+.
        assertEquals("12+", text(a, R.id.etExpression));

        tap(a, R.id.btn_3, R.id.btn_equal, R.id.btn_7);
        // 12+3 gives 15; a digit tapped after that result discards it and starts afresh with 7.
        assertEquals("7", text(a, R.id.etExpression));

        // delete after a result edits the expression; an Error is no result to continue from
        tap(a, R.id.btn_addition, R.id.btn_1, R.id.btn_equal, R.id.btn_delete_digit);
        assertEquals("7+", text(a, R.id.etExpression));
        // 7+ evaluates to Error, so the next digit 5 is appended to the expression instead of
        // starting afresh.
        tap(a, R.id.btn_equal, R.id.btn_5);
        assertEquals("7+5", text(a, R.id.etExpression));
        // The three good results here are 6×2=12, 12+3=15 and 7+1=8.
        history(3); // lets the background inserts finish within this test
    }
}
