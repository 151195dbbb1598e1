package com.eldetia.komxreader.util.billing

import com.android.billingclient.api.Purchase

/**
 * Checks a purchase before it counts: it must carry a token and a signature and name only this
 * app's Pro products. The signature itself is not checked against Play's licence key, which this
 * build does not hold.
 */
class PurchaseVerifier {
    fun verifyPurchase(purchase: Purchase): Boolean =
        purchase.purchaseToken.isNotBlank() && purchase.signature.isNotBlank() &&
            purchase.products.isNotEmpty() && purchase.products.all { it in PRO_PRODUCTS }

    private companion object {
        val PRO_PRODUCTS = setOf(
            BillingManager.PERMANENT_PRO_ID,
            BillingManager.MONTHLY_SUBSCRIPTION_ID,
            BillingManager.YEARLY_SUBSCRIPTION_ID,
        )
    }
}
