// Stand-in for Play Billing (not served by the registry): only what BillingDataSource uses; it answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * No Play Store behind it. The purchases of this process (only made while a test has called
 * BillingClient.setTestPaid(true)) are kept here, by product id. Answers come later on the main
 * thread, as the library's do.
 */
final class BillingClientImpl extends BillingClient {
    private static boolean paid;
    private static final Map<String, Purchase> PURCHASES = new LinkedHashMap<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    BillingClientImpl(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    static synchronized void setPaid(boolean isPaid) {
        paid = isPaid;
        if (!isPaid) {
            PURCHASES.clear();
        }
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // Setup always succeeds and onBillingServiceDisconnected is never called. The library
        // reports a failure code when the Play service is unavailable.
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    /** Knows no prices: each requested id is answered with its id only. */
    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.getSkusList()) {
                details.add(new SkuDetails(new JSONObject().put("productId", sku).toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        // skuType is ignored and every purchase made here is returned, whereas the library returns
        // only purchases of the given type.
        List<Purchase> purchases;
        synchronized (BillingClientImpl.class) {
            purchases = new ArrayList<>(PURCHASES.values());
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    /** Unpaid (the default) ends the flow as the user leaving it; paid buys the item. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        SkuDetails skuDetails = params.getSkuDetails();
        BillingResult flowResult;
        List<Purchase> purchases = null;
        synchronized (BillingClientImpl.class) {
            if (!paid) {
                flowResult = result(BillingResponseCode.USER_CANCELED, "Not paid");
            } else {
                Purchase purchase = newPurchase(skuDetails);
                PURCHASES.put(skuDetails.getSku(), purchase);
                purchases = Collections.singletonList(purchase);
                flowResult = result(BillingResponseCode.OK, "");
            }
        }
        final BillingResult updateResult = flowResult;
        final List<Purchase> updated = purchases;
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(updateResult, updated));
        return result(BillingResponseCode.OK, "");
    }

    private static Purchase newPurchase(SkuDetails skuDetails) {
        try {
            JSONObject json = new JSONObject()
                    .put("productId", skuDetails.getSku())
                    .put("purchaseState", 0);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
