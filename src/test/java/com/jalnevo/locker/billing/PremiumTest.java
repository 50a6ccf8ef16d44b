/*
 * Robolectric tests of the premium screen as reached from the vault. The vault's button starts
 * PremiumActivity, and the test builds that activity from the very intent the vault started.
 * Clicking a plan card both restyles the cards and starts a purchase, whose callbacks run when the
 * main looper idles. With purchases left unpaid, ads stay on, nothing is owned and close finishes
 * the screen. With BillingClient.setTestPaid(true) set first, the 3-month card's SKU becomes owned
 * and the no-ads flag is set in both AdsManager and AppPreferences.
 */
package com.jalnevo.locker.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.jalnevo.AdsManager;
import com.jalnevo.App;
import com.jalnevo.calc.prefs.AppPreferences;
import com.jalnevo.locker.views.activities.MainActivityLocker;
import com.jalnevo.locker.views.activities.PremiumActivity;
import com.tas.privacy.calc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /**
     * The application is cast to App, so these tests need the manifest's Application class to be
     * App.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    /** The vault's Lottie button starts the premium screen; billing connects and loads the plans meanwhile. */
    private PremiumActivity openFromVault() {
        Activity vault = Robolectric.buildActivity(MainActivityLocker.class, new Intent(app, MainActivityLocker.class)).setup().get();
        vault.findViewById(R.id.animation).performClick();
        Intent next = shadowOf(vault).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        // Building from the started intent carries any extras the vault adds. The idle then runs
        // work posted during setup before the caller clicks a card.
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, next).setup().get();
        idle();
        return premium;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The SKUs the app's billing data source records as owned (told at once to a listener set now). */
    private List<String> ownedSkus() {
        // The list is complete on return only because ownership is reported to the listener
        // straight away. Any later reports are appended to the same list.
        List<String> owned = new ArrayList<>();
        BillingDataSource.getInstance(app, BillingRepository.SKUS).setOwnedSkuListener(owned::add);
        return owned;
    }

    private static void assertLook(Activity a, int card, boolean selected, int... texts) {
        // A selected card uses bg_blue_card with white texts, and an unselected card uses
        // bg_blue_card_unselected with colorBlue texts. texts lists the ids of the TextViews
        // inside that card.
        assertEquals(selected ? R.drawable.bg_blue_card : R.drawable.bg_blue_card_unselected,
                shadowOf(a.findViewById(card).getBackground()).getCreatedFromResId());
        int color = a.getColor(selected ? R.color.white : R.color.colorBlue);
        for (int id : texts) {
            assertEquals(color, ((TextView) a.findViewById(id)).getCurrentTextColor());
        }
    }

    @Test
    public void planCardSelectsUnpaidPurchaseLeavesAdsOnAndCloseFinishes() {
        PremiumActivity premium = openFromVault();
        // Selecting the 6-month card leaves the yearly card unselected. The idle lets the purchase
        // callbacks run before the no-ads flags are checked.
        premium.findViewById(R.id.card_6_month).performClick();
        assertLook(premium, R.id.card_6_month, true, R.id.tv_off2, R.id.tv_6_month, R.id.tv_duration2);
        assertLook(premium, R.id.card_yearly, false, R.id.tv_off_1, R.id.tv_lifetime_price, R.id.tv_duration);
        idle();
        assertFalse(AdsManager.getInstance().noAds);
        assertFalse(AppPreferences.getInstance(app).getBoolean("no_ads"));

        // Unpaid purchases record no owned SKU, so the listener receives nothing.
        assertEquals(new ArrayList<String>(), ownedSkus());

        premium.findViewById(R.id.btn_close).performClick();
        assertFalse("an interstitial load is under way", shadowOf(Looper.getMainLooper()).isIdle());
        assertTrue(premium.isFinishing());
    }

    @Test
    public void paidPurchaseOwnsTheCardsSkuAndTurnsAdsOff() {
        PremiumActivity premium = openFromVault();
        // The paid switch must be set before the card click, because the click is what starts the
        // purchase.
        BillingClient.setTestPaid(true);
        premium.findViewById(R.id.card_3_month).performClick();
        assertLook(premium, R.id.card_3_month, true, R.id.tv_off3, R.id.tv_1_month, R.id.tv_duration3);
        idle();
        assertTrue(AdsManager.getInstance().noAds);
        assertTrue(AppPreferences.getInstance(app).getBoolean("no_ads"));
        // The 3-month card's purchase is recorded under the SKU item_1m.
        assertEquals(Arrays.asList("item_1m"), ownedSkus());
    }
}
