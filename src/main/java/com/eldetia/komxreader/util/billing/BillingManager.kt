/*
 * Keeps one app-wide Google Play billing client connected and turns verified purchases into a
 * stored Pro tier, which the rest of the app observes through the isPro flow. Creating the
 * instance builds the client and starts the connection. A successful setup then queries existing
 * purchases and product details, and launchPurchaseFlow and getProductPrice both depend on the
 * loaded details. Purchases arrive either from the two purchase queries or from
 * onPurchasesUpdated. Both paths filter them with purchaseVerifier and pass them to
 * handlePurchase, which writes tier, type, expiry and validation time into UserTierPrefs
 * preferences and acknowledges any unacknowledged purchase. Results reach callers through an
 * optional BillingCallback, and destroy ends the connection, cancels pending retries and drops the
 * singleton.
 */
package com.eldetia.komxreader.util.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import update.SubscriptionType
import update.UserTierPrefs

/** Manages all in-app billing operations and subscription logic. */
class BillingManager private constructor(private val context: Context) :
        PurchasesUpdatedListener {
    private val purchaseVerifier = PurchaseVerifier()

    /**
     * Store for the Pro tier: handlePurchase writes its prefs directly and checkAndFinishQueries
     * clears them.
     */
    private val userTierManager = UserTierPrefs.instance(context)
    /**
     * Main dispatcher, so delayed reconnects run on the main thread. SupervisorJob keeps one
     * failed retry coroutine from cancelling the others, and destroy cancels the whole scope.
     */
    private val billingScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Seeded from stored prefs so observers see the last known tier before any Play query
     * finishes.
     */
    private val _isPro = MutableStateFlow(userTierManager.isEnabled())
    val isPro: StateFlow<Boolean> = _isPro.asStateFlow()

    /**
     * Product ids collected from handled purchases; emptied when a purchase refresh finds none.
     */
    private val activePurchases = mutableSetOf<String>()
    private var billingClient: BillingClient? = null
    /**
     * Set true only by a successful setup or an isReady check; both query methods return early
     * while it is false.
     */
    private var isServiceConnected = false
    /**
     * Counts consecutive reconnect attempts. It is reset by a successful setup, by
     * ensureConnection and by forceReconnect.
     */
    private var retryCount = 0
    /**
     * Cleared at the start of every queryProductDetails call, so lookups by launchPurchaseFlow or
     * getProductPrice may find nothing until the new results arrive.
     */
    private val productDetailsList = mutableListOf<ProductDetails>()

    companion object {
        private const val TAG = "BillingManager"

        // Constants for products
        const val PERMANENT_PRO_ID = "komx_permanent_pro"
        const val MONTHLY_SUBSCRIPTION_ID = "komx_monthly_pro"
        const val YEARLY_SUBSCRIPTION_ID = "komx_yearly_pro"
        const val MONTHLY_BASE_PLAN_ID = "komx-reader-monthly-pro"
        const val YEARLY_BASE_PLAN_ID = "komx-reader-yearly-pro"

        // Volatile, so a manager published by one thread is seen fully by others in the unlocked
        // first check.
        @Volatile private var instance: BillingManager? = null

        // Double-checked locking: the unlocked read skips the lock once an instance exists, and
        // the second check inside synchronized stops two threads from both constructing one. Only
        // the application context is kept, so no Activity is held.
        fun getInstance(context: Context): BillingManager {
            return instance
                    ?: synchronized(this) {
                        instance
                                ?: BillingManager(context.applicationContext).also {
                                    instance = it
                                }
                    }
        }

        // Configuration for retries
        private const val MAX_RETRY_ATTEMPTS = 3
        // Base delay; handleConnectionFailure multiplies it by the attempt number.
        private const val RETRY_DELAY_MS = 2000L
    }

    /**
     * Each call site skips the callback when none is set, so every event is optional to receive.
     */
    interface BillingCallback {
        fun onPurchaseCompleted(purchase: Purchase)
        fun onPurchaseError(error: String)
        fun onBillingSetupFinished(success: Boolean)
        fun onProductDetailsLoaded(productDetails: List<ProductDetails>)
    }

    private var billingCallback: BillingCallback? = null

    /**
     * Connection starts as soon as the singleton exists, so a callback registered after setup
     * completes does not get that first setup result.
     */
    init {
        initializeBillingClient()
    }

    // Builds the billing client with pending purchases enabled and connects it
    private fun initializeBillingClient() {
        // Replaces any previous client; forceReconnect relies on this after ending the old
        // connection.
        billingClient =
                BillingClient.newBuilder(context)
                        .setListener(this)
                        .enablePendingPurchases(
                                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
                        )
                        .build()

        connectToBillingService()
    }

    // Service connection with automatic retry mechanism
    internal fun connectToBillingService() {
        // Does nothing when billingClient is null. An already-ready client reports success at once
        // and does not rerun the purchase and product queries.
        billingClient?.let { client ->
            if (client.isReady) {
                isServiceConnected = true
                billingCallback?.onBillingSetupFinished(true)
                return
            }

            Log.d(TAG, "Connecting to billing service...")
            client.startConnection(
                    object : BillingClientStateListener {
                        override fun onBillingSetupFinished(
                                billingResult: BillingResult
                        ) {
                            // On success the retry counter resets and both queries are started;
                            // they finish later, after callers have already been told setup
                            // succeeded.
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                            ) {
                                Log.d(TAG, "Billing service connected")
                                isServiceConnected = true
                                retryCount = 0
                                queryExistingPurchases()
                                queryProductDetails()
                                billingCallback?.onBillingSetupFinished(true)
                            } else {
                                Log.e(
                                        TAG,
                                        "Failed to connect to billing service: " +
                                                billingResult.debugMessage
                                )
                                isServiceConnected = false
                                billingCallback?.onBillingSetupFinished(false)
                                // Failure both notifies the callback and schedules a delayed
                                // retry.
                                handleConnectionFailure()
                            }
                        }

                        // A drop after a good setup takes the same retry path and shares the same
                        // counter.
                        override fun onBillingServiceDisconnected() {
                            Log.w(TAG, "Billing service disconnected")
                            isServiceConnected = false
                            handleConnectionFailure()
                        }
                    }
            )
        }
    }

    // Retry strategy with a delay that grows linearly per attempt
    private fun handleConnectionFailure() {
        // Worked example: attempts 1, 2 and 3 wait 2000, 4000 and 6000 ms. A fourth failure only
        // logs, until ensureConnection or forceReconnect resets retryCount.
        if (retryCount < MAX_RETRY_ATTEMPTS) {
            retryCount++
            val delayMs = RETRY_DELAY_MS * retryCount

            Log.d(
                    TAG,
                    "Retrying billing connection in ${delayMs}ms... attempt $retryCount/$MAX_RETRY_ATTEMPTS"
            )

            // Running the delay in billingScope means destroy cancels any pending retry.
            billingScope.launch {
                delay(delayMs)
                connectToBillingService()
            }
        } else {
            Log.e(TAG, "Max billing retry attempts reached")
        }
    }

    /** Fetches active subscriptions and one-time purchases from Google Play. */
    fun queryExistingPurchases() {
        // Returns silently when not connected, leaving the stored tier as it was.
        if (!isServiceConnected) return

        // Both queries must complete before the results are processed
        var subQueryComplete = false
        var inAppQueryComplete = false
        val allValidPurchases = mutableListOf<Purchase>()

        // 1. Query Subscriptions
        billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only verified purchases in the PURCHASED state count; pending ones are left out.
                val valid = purchases.filter { purchaseVerifier.verifyPurchase(it) && it.purchaseState == Purchase.PurchaseState.PURCHASED }
                allValidPurchases.addAll(valid)
            }
            // Set even on a non-OK response, so processing still runs with whatever the other
            // query found. If both queries fail, the list is empty and the stored tier is cleared.
            subQueryComplete = true
            checkAndFinishQueries(allValidPurchases, subQueryComplete, inAppQueryComplete)
        }

        // 2. Query One-Time Products (Lifetime)
        billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val valid = purchases.filter { purchaseVerifier.verifyPurchase(it) && it.purchaseState == Purchase.PurchaseState.PURCHASED }
                allValidPurchases.addAll(valid)
            }
            inAppQueryComplete = true
            checkAndFinishQueries(allValidPurchases, subQueryComplete, inAppQueryComplete)
        }
    }

    /**
     * The flags arrive as the values seen by the calling callback, so the first caller passes one
     * false flag and returns without doing anything.
     */
    private fun checkAndFinishQueries(
            allValidPurchases: List<Purchase>,
            subQueryComplete: Boolean,
            inAppQueryComplete: Boolean
    ) {
        if (subQueryComplete && inAppQueryComplete) {
            Log.d(TAG, "Purchase queries finished. Found ${allValidPurchases.size} active purchases.")

            // clear() removes every key in those prefs, including last_validation, so the next
            // validateAndRefreshSubscriptionStatus call treats a refresh as due.
            if (allValidPurchases.isEmpty()) {
                // No active purchases: clear the stored Pro status
                userTierManager.prefs.edit().clear().apply()
                Log.d("UserTierManager", "Pro status cleared")
                activePurchases.clear()
            } else {
                // Update with found purchases
                allValidPurchases.forEach { handlePurchase(it) }
            }

            // Read back from UserTierPrefs rather than from the purchase list, so isPro follows
            // whatever isEnabled decides from the stored fields.
            _isPro.value = userTierManager.isEnabled()
        }
    }

    // Load available products from the Play Store
    fun queryProductDetails() {
        if (!isServiceConnected) return

        productDetailsList.clear()

        // Products must be listed separately with their types
        val subProductList =
                listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(MONTHLY_SUBSCRIPTION_ID)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(YEARLY_SUBSCRIPTION_ID)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                )

        val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder().setProductList(subProductList).build()

        // The one-time product query starts only inside the subscription callback. This keeps
        // subscriptions first in the list and fires onProductDetailsLoaded once, after both
        // queries.
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) {
                billingResult,
                productDetailsResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // A failed subscription query just leaves those products out; the in-app query
                // still runs.
                productDetailsList.addAll(productDetailsResult.productDetailsList)
            }

            val inAppProductList =
                    listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(PERMANENT_PRO_ID)
                                    .setProductType(BillingClient.ProductType.INAPP)
                                    .build()
                    )

            val inAppQueryParams =
                    QueryProductDetailsParams.newBuilder().setProductList(inAppProductList).build()

            billingClient?.queryProductDetailsAsync(inAppQueryParams) {
                    inAppResult,
                    inAppDetailsResult ->
                if (inAppResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    productDetailsList.addAll(inAppDetailsResult.productDetailsList)
                }

                // Called even when both queries failed, possibly with an empty list. It receives
                // the live mutable list itself.
                billingCallback?.onProductDetailsLoaded(productDetailsList)
            }
        }
    }

    // Launches the Google Play purchase flow with error handling
    fun launchPurchaseFlow(activity: Activity, productId: String, isSubscription: Boolean) {
        if (activity.isFinishing || activity.isDestroyed) {
            Log.w(TAG, "Activity is finishing or destroyed, skipping purchase flow")
            return
        }

        // Reports an error and starts a reconnect, then returns; the user has to try again after
        // setup succeeds.
        if (billingClient?.isReady != true) {
            Log.e(TAG, "BillingClient is not ready")
            billingCallback?.onPurchaseError("Billing service is not ready. Please try again.")
            ensureConnection() // Try to reconnect
            return
        }

        // Details come only from the last queryProductDetails. A missing id triggers a refresh and
        // returns, so a later attempt may then succeed.
        val productDetails =
                productDetailsList.find { it.productId == productId } ?: run {
                    Log.e(TAG, "Product details not found for $productId")
                    billingCallback?.onPurchaseError(
                            "Product information not loaded. Please try again."
                    )
                    queryProductDetails() // Refresh product details
                    return
                }

        val productDetailsParamsList =
                listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .apply {
                                    // Subscriptions need an offer token; one-time products are
                                    // built without one.
                                    if (isSubscription) {
                                        val offerDetails =
                                                productDetails.subscriptionOfferDetails
                                        if (offerDetails.isNullOrEmpty()) {
                                            Log.e(TAG, "No subscription offers found for $productId")
                                            billingCallback?.onPurchaseError("Subscription plan not available.")
                                            // Because apply takes an inline lambda, this return
                                            // exits launchPurchaseFlow itself and no flow is
                                            // launched.
                                            return
                                        }

                                        // Any id other than the monthly one maps to the yearly
                                        // base plan. Example: YEARLY_SUBSCRIPTION_ID looks for
                                        // YEARLY_BASE_PLAN_ID, and if no offer has that base plan,
                                        // the first offer's token is used.
                                        val basePlanId = if (productId == MONTHLY_SUBSCRIPTION_ID) MONTHLY_BASE_PLAN_ID else YEARLY_BASE_PLAN_ID
                                        val targetOffer = offerDetails.find { it.basePlanId == basePlanId }
                                        val offerToken = targetOffer?.offerToken ?: offerDetails.firstOrNull()?.offerToken

                                        if (offerToken != null) {
                                            setOfferToken(offerToken)
                                        } else {
                                            Log.e(TAG, "No offer token found for $productId")
                                            billingCallback?.onPurchaseError("Subscription offer token missing.")
                                            return
                                        }
                                    }
                                }
                                .build()
                )

        val billingFlowParams =
                BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()

        // A null client gives a null result, which also fails the OK check and is reported as an
        // error.
        val result = billingClient?.launchBillingFlow(activity, billingFlowParams)

        if (result?.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(TAG, "Billing flow failed to launch: ${result?.debugMessage}")
            billingCallback?.onPurchaseError(
                    "Failed to launch purchase flow: ${result?.debugMessage}"
            )
        }
    }

     
    /**
     * Publishes the stored tier at once, then asks Play for fresh purchases only when the last
     * validation is older than the interval.
     */
    fun validateAndRefreshSubscriptionStatus() {
        // Force sync UI
        val isEnabled = userTierManager.isEnabled()
        _isPro.value = isEnabled
        
        // Worked example: with Pro enabled and last_validation 90 000 ms ago, 90 000 > 60 000, so
        // a refresh runs. Without Pro, the same age is under 300 000 and nothing is queried.
        val checkInterval = if (isEnabled) 60_000L else 300_000L // 1m or 5m
        // last_validation is written only by handlePurchase. Without a handled purchase it reads
        // 0, so every call counts as due.
        val lastSync = userTierManager.prefs.getLong("last_validation", 0L)
        
        if (System.currentTimeMillis() - lastSync > checkInterval) {
            // When disconnected it only starts a reconnect; the purchase refresh then comes from
            // the successful setup path.
            if (!isServiceConnected) {
                ensureConnection()
                return
            }
            Log.d(TAG, "Refreshing Pro status from Play Store...")
            queryExistingPurchases()
        }
    }

    // Handles completed purchases from Play Store
    override fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: List<Purchase>?
    ) {
        when {
            // An OK code with a null list falls to the else branch and is reported as "Purchase
            // failed with code: 0" unless a debug message is present.
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                Log.d(TAG, "Purchases updated successfully")

                // Keep only verified purchases in the purchased state
                purchases.filter { purchaseVerifier.verifyPurchase(it) && it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    .forEach { handlePurchase(it) }
                
                // Immediate UI update
                _isPro.value = userTierManager.isEnabled()
                
                // The callback gets the first purchase in the list whether or not it passed the
                // filter above.
                purchases.firstOrNull()?.let { billingCallback?.onPurchaseCompleted(it) }
            }
            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                // User cancelled, no action needed
            }
            else -> {
                // Response code 3: billing unavailable
                val errorMessage = if (billingResult.responseCode == 3) {
                    "Billing is unavailable. Please check your Play Store connection or system restrictions."
                } else {
                    // Uses the numeric code when the library gives an empty message.
                    billingResult.debugMessage.ifEmpty { "Purchase failed with code: ${billingResult.responseCode}" }
                }
                Log.e(TAG, "Purchase update error: $errorMessage")
                billingCallback?.onPurchaseError(errorMessage)
            }
        }
    }

    /**
     * Shared by both purchase paths. Handling the same purchase again rewrites the same keys and
     * retries acknowledgement while isAcknowledged is still false.
     */
    private fun handlePurchase(purchase: Purchase) {
        activePurchases.addAll(purchase.products)
        
        // Determine subscription type based on products in purchase
        val products = purchase.products
        // Checked in order, so a purchase listing the lifetime id next to a subscription is stored
        // as LIFETIME. Unknown ids store nothing but are still acknowledged.
        val subscriptionType = when {
            products.contains(PERMANENT_PRO_ID) -> SubscriptionType.LIFETIME
            products.contains(YEARLY_SUBSCRIPTION_ID) -> SubscriptionType.YEARLY
            products.contains(MONTHLY_SUBSCRIPTION_ID) -> SubscriptionType.MONTHLY
            else -> null
        }

        subscriptionType?.let { type ->
            val endDate = calculateExpiryTime(purchase, type)
            // Writes UserTierPrefs keys directly. apply updates the in-memory prefs at once and
            // persists in the background, so the isEnabled reads that follow see the new values.
            val editor = userTierManager.prefs.edit()
            editor.putBoolean("is_pro", true)
            editor.putString("subscription_type", type.name)
            editor.putLong("expiry_time", endDate)
            editor.putLong("last_validation", System.currentTimeMillis())
            editor.apply()
            // Lifetime purchases store expiry 0, which is logged as None.
            val expiry: Any = if (endDate > 0L) Date(endDate) else "None"
            Log.d("UserTierManager", "Pro status updated: true, Type: $type, Expiry: $expiry")
        }

        // Play expects every purchase to be acknowledged, so this runs even when no subscription
        // type matched.
        if (!purchase.isAcknowledged) {
            acknowledgePurchase(purchase)
        }
    }

    private fun acknowledgePurchase(purchase: Purchase) {
        val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
        // The result is only logged. A failed acknowledgement is retried only when the purchase is
        // handled again, since isAcknowledged stays false.
        billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { result ->
            Log.d(TAG, "Acknowledged: ${result.responseCode}")
        }
    }

    /**
     * Calculates the expiration timestamp for a subscription based on its billing period.
     */
    private fun calculateExpiryTime(purchase: Purchase, type: SubscriptionType): Long {
        // 0 means no expiry, which handlePurchase stores for LIFETIME.
        if (type == SubscriptionType.LIFETIME) return 0L

        val calendar = java.util.Calendar.getInstance()
        // Expiry counts from the purchase's own purchaseTime. Calendar.add clamps the day, so a
        // monthly purchase on the 31st, followed by a 30-day month, expires on the 30th.
        calendar.timeInMillis = purchase.purchaseTime
        
        when (type) {
            SubscriptionType.MONTHLY -> calendar.add(java.util.Calendar.MONTH, 1)
            SubscriptionType.YEARLY -> calendar.add(java.util.Calendar.YEAR, 1)
            else -> {}
        }

        val expiryTs = calendar.timeInMillis
        android.util.Log.d(TAG, "Calculated expiry for ${purchase.products}: ${java.util.Date(expiryTs)}")
        return expiryTs
    }

    // Ensures connection is working
    fun ensureConnection() {
        // Resets retryCount so a connection that used up its retries gets three fresh attempts.
        if (!isServiceConnected || billingClient?.isReady != true) {
            android.util.Log.d(TAG, "Ensuring connection...")
            retryCount = 0
            connectToBillingService()
        }
    }

    // Public methods for UI interaction
    fun setBillingCallback(callback: BillingCallback?) {
        // Replaces any earlier callback. Passing null stops events; otherwise the singleton keeps
        // holding the callback.
        this.billingCallback = callback
    }

    /**
     * Returns null until details are loaded and for unknown ids. For subscriptions it takes the
     * first pricing phase of the first offer, which depends on the order Play returns them in.
     */
    fun getProductPrice(productId: String): String? {
        val productDetails = productDetailsList.find { it.productId == productId } ?: return null
        return when (productDetails.productType) {
            BillingClient.ProductType.SUBS ->
                    productDetails.subscriptionOfferDetails
                            ?.firstOrNull()
                            ?.pricingPhases
                            ?.pricingPhaseList
                            ?.firstOrNull()
                            ?.formattedPrice
            BillingClient.ProductType.INAPP ->
                    productDetails.oneTimePurchaseOfferDetails?.formattedPrice
            else -> null
        }
    }

    // Clean up resources
    fun destroy() {
        // After destroy, the next getInstance builds a new manager and client. This instance's
        // cancelled scope can no longer launch retries.
        billingClient?.endConnection()
        billingScope.cancel()
        instance = null
    }

    // Force reconnection (use sparingly)
    fun forceReconnect() {
        Log.d(TAG, "Forcing reconnection...")
        isServiceConnected = false
        retryCount = 0
        // Ends the old client before building a new one, whose setup reruns the purchase and
        // product queries.
        billingClient?.endConnection()
        initializeBillingClient()
    }
}
