/*
 * Periodic task that asks the billing manager to validate the subscription, then reposts itself on
 * subscriptionValidationHandler so each run schedules the next.
 */
package app.nav

import com.eldetia.komxreader.MainActivity
import com.eldetia.komxreader.util.billing.BillingManager

class SubscriptionRefresher(val activity: MainActivity) : Runnable {
    override fun run() {
        val billingManager: BillingManager = activity.billingManager
        billingManager.validateAndRefreshSubscriptionStatus()

        val billingManager2: BillingManager = activity.billingManager
        val isProValue = billingManager2.isPro.value
        // Pro users are re-validated more often than free users.
        val delay = if (isProValue) 2L * 60L * 1000L else 15L * 60L * 1000L
        activity.subscriptionValidationHandler.postDelayed(this, delay)
    }
}
