/*
 * Robolectric test of the launch path. The manifest's launcher intent targets SplashActivity,
 * which starts SimpleCalculatorActivity once its queued tasks run and then finishes. The
 * calculator built from that intent must then have its expression, answer and digit views.
 */
package com.jalnevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.jalnevo.calculator.views.SimpleCalculatorActivity;
import com.tas.privacy.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherSplashHandsOverToCalculatorAndFinishes() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The app container is built in Application onCreate, so the billing repository exists
        // before any screen opens.
        assertNotNull(app.appContainer.billingRepository);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // runToEndOfTasks also runs delayed tasks, so a timed hand-over from the splash happens
        // without real waiting.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        // Robolectric records started activities instead of launching them; the recorded intent is
        // built into the calculator below.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SimpleCalculatorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        SimpleCalculatorActivity calculator = Robolectric.buildActivity(SimpleCalculatorActivity.class, next).setup().get();
        assertNotNull(calculator.findViewById(R.id.etExpression));
        // The cast checks that tvAnswer is an EditText; any other view type throws.
        assertNotNull((EditText) calculator.findViewById(R.id.tvAnswer));
        assertEquals("7", ((Button) calculator.findViewById(R.id.btn_7)).getText().toString());
    }
}
