package com.appodeal.ads.services.ua

import com.appodeal.ads.services.ServiceController

/*
 * The member that EventPipeline's dismiss stage calls on its ServiceController, which the first
 * commit never defines. Nothing in the app constructs an EventPipeline, so it is declared only,
 * with the called signature, and throws.
 */

suspend fun ServiceController.dismiss(eventIds: List<*>): Unit =
    throw UnsupportedOperationException("EventPipeline is constructed by nothing in the app")
