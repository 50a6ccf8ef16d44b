/*
 * Exercises the PIN lifecycle across the calculator, question, forgot-password, vault and recovery
 * screens by clicking views, reading toasts and checking which activity each screen starts next.
 * The calculator's mode follows the saved PIN and the intent extras: with no PIN btn_equal1 is
 * shown for setting one, a saved PIN hides it in favour of the calculate-mode equals, and
 * isChangePassword or isResetPassword select their own flows. Helpers write and read
 * AppPreferences directly so each test can begin from a chosen state. next() takes the next
 * started intent from the shadow, and passing it to start() launches that target to prove it
 * opens.
 */
package com.jalnevo.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalnevo.calc.prefs.AppPreferences;
import com.jalnevo.calculator.views.PasswordRecoverSetActivity;
import com.jalnevo.calculator.views.SimpleCalculatorActivity;
import com.jalnevo.locker.views.activities.ForgotPasswordActivity;
import com.jalnevo.locker.views.activities.MainActivityLocker;
import com.jalnevo.locker.views.activities.QuestioningActivity;
import com.tas.privacy.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3-8: create the PIN, security question, unlock, forgot password, change password, older recovery screen. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Indexed by digit value, so DIGITS[c - '0'] maps a PIN character to its key; for example '7'
     * - '0' = 7 selects btn_7.
     */
    private static final int[] DIGITS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
        idle();
    }

    /** Types the digits of pin on the calculator keys, then presses the given equals button. */
    private static void enter(Activity activity, String pin, int equalsId) {
        for (char c : pin.toCharArray()) {
            // Only the characters 0-9 work here; any other character gives an index outside DIGITS
            // and throws. The looper is idled once, by the tap on the equals key.
            activity.findViewById(DIGITS[c - '0']).performClick();
        }
        tap(activity, equalsId);
    }

    private static void select(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        // Idles so that any work posted by the selection runs before the next step.
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String pref(String key) {
        return AppPreferences.getInstance(app).getString(key);
    }

    private String savedPin() {
        return pref(app.getString(R.string.password));
    }

    private void save(String key, String value) {
        AppPreferences.getInstance(app).setString(key, value);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // setup() brings the activity to resumed; idling then runs anything it posted during
        // startup.
        idle();
        return activity;
    }

    /** The next activity a started, checked against the expected class. */
    private static Intent next(Activity a, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so later
        // assertNull checks see only activities started after this one.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private SimpleCalculatorActivity calculator(Intent intent) {
        return start(SimpleCalculatorActivity.class, intent);
    }

    @Test
    public void firstStartAsksThePinTwiceSavesItAndOpensTheQuestion() {
        SimpleCalculatorActivity a = calculator(new Intent(app, SimpleCalculatorActivity.class));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_equal1).getVisibility());
        enter(a, "2580", R.id.btn_equal1);
        // After the first entry the title asks for the PIN again and the expression field is
        // emptied for the second entry.
        assertEquals(app.getString(R.string.repeat_password), ((TextView) a.findViewById(R.id.tv_title_info)).getText().toString());
        assertEquals("", ((TextView) a.findViewById(R.id.etExpression)).getText().toString());
        enter(a, "2580", R.id.btn_equal1);
        // Two matching entries save the PIN, start QuestioningActivity and finish the calculator.
        assertEquals("2580", savedPin());
        next(a, QuestioningActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void pinMismatchAndNonNumericEntriesShowTheirToasts() {
        SimpleCalculatorActivity a = calculator(new Intent(app, SimpleCalculatorActivity.class));
        tap(a, R.id.btn_1, R.id.btn_point, R.id.btn_5, R.id.btn_equal1);
        // 1.5 is not all digits, so confirming shows the incomplete-PIN toast.
        assertEquals("Pin not completed", ShadowToast.getTextOfLatestToast());
        tap(a, R.id.btn_C);
        enter(a, "123", R.id.btn_equal1); // shorter than 4 digits
        // Exactly two toasts so far, one for each rejected entry; 123 is refused for being shorter
        // than four digits.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Pin not completed", ShadowToast.getTextOfLatestToast());
        tap(a, R.id.btn_C);
        enter(a, "1234", R.id.btn_equal1);
        enter(a, "1235", R.id.btn_equal1);
        assertEquals("Password did not matched", ShadowToast.getTextOfLatestToast());
        // A mismatch saves nothing: the unset password key reads back as the key_not_found string
        // rather than null, and no activity starts.
        assertEquals(app.getString(R.string.key_not_found), savedPin());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void securityQuestionIsSavedWithItsAnswerAndOpensTheVault() {
        save(app.getString(R.string.password), "2580");
        QuestioningActivity q = start(QuestioningActivity.class, new Intent(app, QuestioningActivity.class));
        Spanned tips = (Spanned) ((TextView) q.findViewById(R.id.tv_tips)).getText();
        ForegroundColorSpan span = tips.getSpans(0, tips.length(), ForegroundColorSpan.class)[0];
        // The tips text colours the code that opens password recovery; the coloured span's range
        // is read back and must be exactly 11223344=.
        assertEquals("11223344=", tips.subSequence(tips.getSpanStart(span), tips.getSpanEnd(span)).toString());

        tap(q, R.id.btn_confirm);
        // Confirming with no answer only toasts and stays on the screen.
        assertEquals("Please give answer for the provided question.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(q).getNextStartedActivity());

        select(q, R.id.spinner, 4);
        type(q, R.id.et_answer, "Rex");
        tap(q, R.id.btn_confirm);
        // Spinner position 4 is stored under question_key as pet, and the typed answer under
        // answer_key.
        assertEquals("pet", pref("question_key"));
        assertEquals("Rex", pref("answer_key"));
        start(MainActivityLocker.class, next(q, MainActivityLocker.class));
    }

    @Test
    public void savedPinThenEqualsUnlocksTheVault() {
        save(app.getString(R.string.password), "2580");
        SimpleCalculatorActivity a = calculator(new Intent(app, SimpleCalculatorActivity.class));
        // With a PIN saved the setup equals key is hidden, so the PIN is entered on the
        // calculate-mode equals.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.btn_equal1).getVisibility());
        enter(a, "2580", R.id.btn_equal);
        start(MainActivityLocker.class, next(a, MainActivityLocker.class));
        assertTrue(a.isFinishing());
    }

    @Test
    public void forgotPasswordWithTheRightAnswerResetsThePin() {
        save(app.getString(R.string.password), "2580");
        save("question_key", "mother");
        save("answer_key", "Ada");
        SimpleCalculatorActivity a = calculator(new Intent(app, SimpleCalculatorActivity.class));
        enter(a, "11223344", R.id.btn_equal);
        // Typing 11223344 and equals opens ForgotPasswordActivity instead of evaluating the
        // number.
        ForgotPasswordActivity f = start(ForgotPasswordActivity.class, next(a, ForgotPasswordActivity.class));

        type(f, R.id.et_answer, "Ada");
        tap(f, R.id.btn_confirm);
        // A correct answer reveals layout_message but starts nothing yet and leaves the stored
        // question and answer unchanged.
        assertEquals(View.VISIBLE, f.findViewById(R.id.layout_message).getVisibility());
        assertNull(shadowOf(f).getNextStartedActivity());
        assertEquals("mother", pref("question_key"));
        assertEquals("Ada", pref("answer_key"));

        select(f, R.id.spinner, 2);
        tap(f, R.id.btn_confirm);
        // After a question is picked at position 2 and confirmed, the calculator starts again with
        // isResetPassword set.
        Intent reset = next(f, SimpleCalculatorActivity.class);
        assertTrue(reset.getBooleanExtra("isResetPassword", false));

        SimpleCalculatorActivity r = calculator(reset);
        // Reset mode shows btn_equal1 as on first start; the new PIN entered twice is saved and
        // opens the vault directly, not the question screen.
        assertEquals(View.VISIBLE, r.findViewById(R.id.btn_equal1).getVisibility());
        enter(r, "7777", R.id.btn_equal1);
        enter(r, "7777", R.id.btn_equal1);
        assertEquals("7777", savedPin());
        next(r, MainActivityLocker.class);
    }

    @Test
    public void changePasswordChecksTheOldPinThenSavesTheRepeatedNewOne() {
        save(app.getString(R.string.password), "2580");
        SimpleCalculatorActivity a = calculator(
                new Intent(app, SimpleCalculatorActivity.class).putExtra("isChangePassword", true));
        // isChangePassword shows its own equals key; entries go old PIN, then new PIN, then the
        // new PIN repeated.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_equal_change_password).getVisibility());

        enter(a, "1111", R.id.btn_equal_change_password);
        // A wrong old PIN toasts and keeps the flow at the old-PIN step, so the next entry, 2580,
        // is checked as the old PIN again.
        assertEquals("Mismatch with older password", ShadowToast.getTextOfLatestToast());
        enter(a, "2580", R.id.btn_equal_change_password);
        enter(a, "4321", R.id.btn_equal_change_password);
        enter(a, "4322", R.id.btn_equal_change_password);
        assertEquals("Mismatch password", ShadowToast.getTextOfLatestToast());
        // A repeat that differs toasts and leaves 2580 saved, while the first new PIN 4321 is
        // kept.
        assertEquals("2580", savedPin());
        assertNull(shadowOf(a).getNextStartedActivity());

        enter(a, "4321", R.id.btn_equal_change_password);
        // This entry counts as the repeat of 4321, so it matches, is saved and opens the vault.
        assertEquals("4321", savedPin());
        next(a, MainActivityLocker.class);
    }

    @Test
    public void recoveryScreenNeedsAQuestionAndAnAnswerThenOpensTheCalculator() {
        PasswordRecoverSetActivity p = start(PasswordRecoverSetActivity.class, new Intent(app, PasswordRecoverSetActivity.class));
        type(p, R.id.et_recover_answer, "Paris");
        tap(p, R.id.btn_recover_save);
        // An answer with no question selected is refused.
        assertEquals("Please select a question and write an answer", ShadowToast.getTextOfLatestToast());
        select(p, R.id.spinner_recover_question, 1);
        tap(p, R.id.btn_recover_save);
        // Selecting question 1 and saving again still shows a toast and starts nothing; only after
        // Paris is typed again does the save succeed.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(p).getNextStartedActivity());

        type(p, R.id.et_recover_answer, "Paris");
        tap(p, R.id.btn_recover_save);
        // This screen writes to the SharedPreferences file named by R.string.prefs rather than
        // through AppPreferences. It stores answer, question_number and the is_email_set flag,
        // then opens the calculator.
        SharedPreferences prefs = app.getSharedPreferences(app.getString(R.string.prefs), Context.MODE_PRIVATE);
        assertEquals("Paris", prefs.getString("answer", null));
        assertEquals(1, prefs.getInt("question_number", 0));
        assertTrue(prefs.getBoolean(app.getString(R.string.is_email_set), false));
        next(p, SimpleCalculatorActivity.class);
    }
}
