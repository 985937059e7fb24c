// Stand-in for Google Play Billing: see StandIn. Connects at once, lists the products asked for with their
// prices, owns only what a test reported, and ends every purchase flow cancelled.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    static final int OK = 0;
    static final int USER_CANCELED = 1;
    static final int SERVICE_DISCONNECTED = -1;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
        StandIn.listeners.add(listener);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /** 0 disconnected, 2 connected: the stand-in connects at once, so it is never 1 (connecting). */
    public int getConnectionState() {
        return ready ? 2 : 0;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        StandIn.post(() -> stateListener.onBillingSetupFinished(StandIn.result(OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            StandIn.post(() -> responseListener.onProductDetailsResponse(StandIn.result(SERVICE_DISCONNECTED), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            Long micros = StandIn.prices.get(product.productId);
            details.add(new ProductDetails(product.productId, product.productType,
                    micros != null ? micros : StandIn.DEFAULT_PRICE_MICROS));
        }
        StandIn.post(() -> responseListener.onProductDetailsResponse(StandIn.result(OK), details));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        if (!ready) {
            StandIn.post(() -> responseListener.onQueryPurchasesResponse(StandIn.result(SERVICE_DISCONNECTED), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = new ArrayList<>(StandIn.owned);
        StandIn.post(() -> responseListener.onQueryPurchasesResponse(StandIn.result(OK), purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : StandIn.owned) {
            if (params.purchaseToken.equals(purchase.getPurchaseToken())) purchase.acknowledge();
        }
        StandIn.post(() -> responseListener.onAcknowledgePurchaseResponse(StandIn.result(ready ? OK : SERVICE_DISCONNECTED)));
    }

    /** The flow opens and the user backs out: the listener hears USER_CANCELED. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return StandIn.result(SERVICE_DISCONNECTED);
        StandIn.post(() -> listener.onPurchasesUpdated(StandIn.result(USER_CANCELED), null));
        return StandIn.result(OK);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
