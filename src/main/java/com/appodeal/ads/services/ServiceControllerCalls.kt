package com.appodeal.ads.services

import com.appodeal.ads.inapp.InAppPurchase
import com.appodeal.ads.inapp.InAppPurchaseValidateCallback
import com.appodeal.ads.revenue.RevenueInfo

/*
 * Members that ServiceController (validateInAppPurchase, validateRevenue, sendEvent) calls on
 * itself, which the first commit never defines. Nothing in the app constructs a
 * ServiceController, so they are declared only, with the called signatures, and throw.
 */

suspend fun ServiceController.validatePurchase(
    callback: InAppPurchaseValidateCallback?,
    purchase: InAppPurchase,
    validator: () -> Unit,
): Unit = throw UnsupportedOperationException("ServiceController is constructed by nothing in the app")

suspend fun ServiceController.trackRevenue(revenueInfo: RevenueInfo): Unit =
    throw UnsupportedOperationException("ServiceController is constructed by nothing in the app")

suspend fun ServiceController.sendServiceEvent(
    eventName: String,
    service: String,
    payload: Map<String, Any?>,
): Unit = throw UnsupportedOperationException("ServiceController is constructed by nothing in the app")
