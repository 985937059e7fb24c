// Stand-in for Google Play Billing (com.android.billingclient.api), which Maven Central does not serve at
// the version the app is written for. It answers as the store does for a user who has paid nothing: every
// product asked for exists with its price, there are no purchases, and a purchase flow ends cancelled.
// Only a test's own call to reportPurchase makes it report a purchase.
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandIn {
    /** Store prices in micros of USD by product id; a product not listed costs DEFAULT_PRICE_MICROS. */
    public static final Map<String, Long> prices = new HashMap<>();
    public static final long DEFAULT_PRICE_MICROS = 1_990_000L;

    static {
        prices.put("weekly_premium", 990_000L);
        prices.put("yearly_premium", 6_990_000L);
        prices.put("permanent_premium", 9_990_000L);
    }

    /** What the user owns: empty until a test reports a purchase. */
    static final List<Purchase> owned = new ArrayList<>();
    static final List<PurchasesUpdatedListener> listeners = new ArrayList<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    static void post(Runnable r) {
        main.post(r);
    }

    static BillingResult result(int responseCode) {
        return new BillingResult(responseCode);
    }

    /** A test's purchase: the store reports it to every client's PurchasesUpdatedListener and owns it from then on. */
    public static void reportPurchase(Purchase purchase) {
        owned.add(purchase);
        for (PurchasesUpdatedListener listener : new ArrayList<>(listeners)) {
            post(() -> listener.onPurchasesUpdated(result(BillingClient.OK), Collections.singletonList(purchase)));
        }
    }

    /** Forgets the purchases a test reported. */
    public static void reset() {
        owned.clear();
    }
}
