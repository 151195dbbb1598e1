// Stand-in for Google Play Billing's client library (com.android.billingclient:billing 8), which is
// not rebuilt: Play is not here. It connects at once and answers unpaid: no purchases, the plans of
// the product ids listed below with their prices, and a purchase flow that cannot start. Only a
// test's own call, setPurchasesForTest, gives it purchases.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** The plans the stand-in lists: product id, type, base plan id, price. */
    private static final String[][] PLANS = {
        {"komx_monthly_pro", ProductType.SUBS, "komx-reader-monthly-pro", "$1.99"},
        {"komx_yearly_pro", ProductType.SUBS, "komx-reader-yearly-pro", "$14.99"},
        {"komx_permanent_pro", ProductType.INAPP, null, "$29.99"},
    };
    private static final List<Purchase> owned = new ArrayList<>();

    /** A test's own call: the purchases Play would report as owned from now on (none at first). */
    public static synchronized void setPurchasesForTest(Purchase... purchases) {
        owned.clear();
        owned.addAll(Arrays.asList(purchases));
    }

    private boolean ready;

    private BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : owned) {
                for (String[] plan : PLANS) {
                    if (plan[1].equals(params.productType) && purchase.getProducts().contains(plan[0])) {
                        found.add(purchase);
                        break;
                    }
                }
            }
        }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), found);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            for (String[] plan : PLANS) {
                if (plan[0].equals(product.productId) && plan[1].equals(product.productType)) {
                    found.add(new ProductDetails(plan[0], plan[1], plan[2], plan[3]));
                }
            }
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), new QueryProductDetailsResult(found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return result(BillingResponseCode.BILLING_UNAVAILABLE, "Play Billing is not available here");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
