/*
 * Single wrapper around Play Billing for subscription plans. The constructor starts the
 * connection; when setup succeeds, the SKU details and the existing purchases are queried.
 * Purchases from that query and from onPurchasesUpdated both go through processPurchases, which
 * adds completed purchases of known SKUs to ownedSkus and tells the listener once for each new
 * SKU. launchBillingFlow works only after the details have arrived, and SKUs owned before a
 * listener is set are replayed to it when it is set.
 */
package com.jalnevo.locker.billing;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Talks to Play Billing: connects once, loads the details of the known SKUs and the purchases
 * already made, launches purchase flows and records which SKUs are owned. The plans name durations
 * (1 year, 3 months, 1 month), so they are queried as subscriptions. Billing answers on the main
 * thread, so no locking is needed here.
 */
public class BillingDataSource implements PurchasesUpdatedListener, BillingClientStateListener {
    private static final String TAG = "BillingDataSource";
    /**
     * Created on the first getInstance call; the SKUs of later calls are ignored.
     */
    private static BillingDataSource sInstance;

    /** Told once for each SKU that becomes owned. */
    interface OwnedSkuListener {
        void onSkuOwned(String sku);
    }

    /**
     * Fixed-size list view over the array passed in; it decides which purchases count and which
     * details are asked for.
     */
    private final List<String> knownSkus;
    private final BillingClient billingClient;
    /**
     * Empty until the details query answers, and it stays empty if setup or the query fails.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * add returns false for an SKU already held, which keeps a repeated purchase from notifying
     * twice; insertion order is also the replay order.
     */
    private final Set<String> ownedSkus = new LinkedHashSet<>();
    /**
     * Null until a listener is set; purchases seen before that are only stored.
     */
    private OwnedSkuListener ownedSkuListener;

    public static synchronized BillingDataSource getInstance(Application application, String[] skus) {
        if (sInstance == null) {
            sInstance = new BillingDataSource(application, skus);
        }
        return sInstance;
    }

    private BillingDataSource(Application application, String[] skus) {
        this.knownSkus = Arrays.asList(skus);
        this.billingClient = BillingClient.newBuilder(application)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        this.billingClient.startConnection(this);
    }

    /** The SKUs are told to the listener now if already owned, and later as they become owned. */
    void setOwnedSkuListener(OwnedSkuListener listener) {
        this.ownedSkuListener = listener;
        // Replays owned SKUs at once, so the listener need not care whether it was set before or
        // after purchases loaded. Setting a second listener replaces the first.
        for (String sku : ownedSkus) {
            listener.onSkuOwned(sku);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // On a non-OK result nothing is queried, so details and owned SKUs stay empty and
        // launchBillingFlow refuses every SKU.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "onBillingSetupFinished: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
            return;
        }
        // Both queries start together and may answer in either order; neither depends on the
        // other.
        querySkuDetails();
        refreshPurchases();
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.w(TAG, "onBillingServiceDisconnected");
    }

    private void querySkuDetails() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(knownSkus)
                .setType(BillingClient.SkuType.SUBS)
                .build();
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            // A failed query leaves any details already in the map as they were.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null) {
                Log.w(TAG, "querySkuDetails: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
                return;
            }
            for (SkuDetails skuDetails : skuDetailsList) {
                // Keyed by SKU id, so a later answer for the same SKU replaces the older entry.
                skuDetailsMap.put(skuDetails.getSku(), skuDetails);
            }
        });
    }

    private void refreshPurchases() {
        // Asks only for subscriptions, so one-time in-app purchases are never seen here.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (billingResult, purchases) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Log.w(TAG, "refreshPurchases: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
                return;
            }
            processPurchases(purchases);
        });
    }

    /** Opens Play's purchase screen for sku; the outcome arrives in onPurchasesUpdated. */
    public void launchBillingFlow(Activity activity, String sku) {
        SkuDetails skuDetails = skuDetailsMap.get(sku);
        // No details are present before the setup queries finish or when the SKU is unknown; the
        // call is dropped after logging.
        if (skuDetails == null) {
            Log.e(TAG, "launchBillingFlow: no details for " + sku);
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        BillingResult billingResult = billingClient.launchBillingFlow(activity, params);
        // A non-OK result means the screen did not open; an OK one only means it opened, and the
        // result comes later.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "launchBillingFlow: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancel by the user or any other failure lands in the else branch and is only logged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            processPurchases(purchases);
        } else {
            Log.i(TAG, "onPurchasesUpdated: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        }
    }

    /** Completed purchases of known SKUs are recorded as owned; pending ones wait. */
    private void processPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Pending purchases are skipped here and counted when a later update reports them as
            // purchased.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            for (String sku : purchase.getSkus()) {
                // For purchases [item_1m purchased, item_3m pending], only item_1m is added and
                // reported; a second report of item_1m fails add and stays silent. SKUs not in
                // knownSkus are ignored.
                if (knownSkus.contains(sku) && ownedSkus.add(sku) && ownedSkuListener != null) {
                    ownedSkuListener.onSkuOwned(sku);
                }
            }
        }
    }
}
