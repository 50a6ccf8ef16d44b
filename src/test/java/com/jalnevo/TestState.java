/*
 * Nulls static singleton fields by reflection, clears a few static values directly and empties
 * FileProvider's path cache, so the next lookup of each creates new objects for the current
 * Application.
 */
package com.jalnevo;

import androidx.core.content.FileProvider;

import com.android.billingclient.api.BillingClient;
import com.jalnevo.calc.prefs.AppPreferences;
import com.jalnevo.calculator.my_database.AppDatabase;
import com.jalnevo.calculator.views.SimpleCalculatorActivity;
import com.jalnevo.j.media.PathConstants;
import com.jalnevo.locker.billing.BillingDataSource;
import com.jalnevo.locker.db.Database;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app keeps process-wide singletons; Robolectric keeps static fields from one test to the next while each test gets a
 * new Application. Tests call reset() first so each starts as a freshly started app would.
 */
public final class TestState {
    private TestState() {
    }

    public static void reset() {
        // Each name must match the class's declared static field exactly; if it does not, reset
        // throws AssertionError and every test fails at startup.
        clear(AdsManager.class, "instance");
        clear(AppPreferences.class, "instance");
        clear(AppDatabase.class, "instance");
        clear(Database.class, "instance");
        clear(BillingDataSource.class, "sInstance");
        PathConstants.FILES_DIR = null;
        SimpleCalculatorActivity.pendingPin = null;
        // Clears BillingClient's paid flag so a purchase from an earlier test does not carry over.
        BillingClient.setTestPaid(false);
        // FileProvider keeps each authority's roots (the first test's files dir) in a static cache.
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * setAccessible lets this reach private fields; any reflective failure becomes an
     * AssertionError so a broken reset stops the test at once.
     */
    private static void clear(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            // The first null is the target, as for any static field, and the second is the value
            // written.
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
