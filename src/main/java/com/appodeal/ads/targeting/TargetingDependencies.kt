/*
 * Holds the network registry that updateNetworkTargetingParams looks networks up in, plus a scope.
 */
package com.appodeal.ads.targeting

import com.appodeal.ads.initializing.f_2

class TargetingDependencies(
    val networkRegistry: f_2,
    val scope: wq.c_2,
)
