/*
 * Gates purchase validation, revenue tracking and event sending on an enabled flag. Each call
 * suspends until that flag turns true, then its work is bounded by a ten-second timeout. Service
 * data is gathered from whichever registered providers expose it.
 */
package com.appodeal.ads.services

import com.appodeal.ads.analytics.AppodealAnalytics
import com.appodeal.ads.analytics.breadcrumbs.BreadcrumbTracker
import com.appodeal.ads.inapp.AppodealPurchaseListener
import com.appodeal.ads.inapp.InAppPurchase
import com.appodeal.ads.inapp.InAppPurchaseValidateCallback
import com.appodeal.ads.modules.common.internal.service.ServiceData
import com.appodeal.ads.modules.common.internal.service.ServiceDataProvider
import com.appodeal.ads.revenue.RevenueInfo
import com.appodeal.ads.service.ServiceError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class ServiceController {

    private val analytics: AppodealAnalytics = AppodealAnalytics
    private val crashReporter: BreadcrumbTracker = BreadcrumbTracker.INSTANCE
    private val serviceProviders = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Starts false, so each suspend method below waits until something sets it true.
     */
    private val enabled = MutableStateFlow(false)

    suspend fun validateInAppPurchase(
        purchase: InAppPurchase,
        callback: InAppPurchaseValidateCallback?,
        validator: () -> Unit
    ) {
        // Suspends until the services are enabled
        if (!enabled.first { it }) return
        // A null result means the ten-second limit elapsed, and only then is the callback told of
        // a timeout failure; a null callback skips this.
        if (withTimeoutOrNull(10_000L) { validatePurchase(callback, purchase, validator) } == null) {
            callback?.onInAppPurchaseValidateFail(purchase, listOf(ServiceError.IAPValidationTimeout))
        }
    }

    suspend fun validateRevenue(revenueInfo: RevenueInfo): Unit? {
        if (!enabled.first { it }) return Unit
        // Returns null when the ten-second limit elapses, and Unit when tracking finishes in time.
        return withTimeoutOrNull(10_000L) { trackRevenue(revenueInfo) }
    }

    suspend fun sendEvent(eventName: String, service: String, payload: Map<String, Any?>): Unit? {
        if (!enabled.first { it }) return Unit
        return withTimeoutOrNull(10_000L) { sendServiceEvent(eventName, service, payload) }
    }

    var purchaseListener: AppodealPurchaseListener? = null

    fun getServiceData(): List<ServiceData> {
        // Drops providers that are not ServiceDataProvider or whose serviceData is null; with no
        // providers the result is empty.
        return serviceProviders.value
            .filterIsInstance<ServiceDataProvider>()
            .mapNotNull { it.serviceData }
    }
}
