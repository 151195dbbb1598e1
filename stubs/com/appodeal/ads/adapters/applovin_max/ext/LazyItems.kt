// Stub: declarations only, for a name that only com.appodeal.ads.adapters.applovin_max.ext.DispatchLambda
// (an R8-merged group of ad SDK and library callbacks) uses in kinds the app never reaches (only its
// last kind, the update check's answer, runs).
package com.appodeal.ads.adapters.applovin_max.ext

import androidx.compose.foundation.lazy.LazyListScope

// LazyListScope.items(count, key, contentType, itemContent) in the compiled form the group calls it,
// with its minified lambdas.
fun LazyListScope.items(count: Int, key: Any?, contentType: Any, itemContent: Any): Unit =
    throw UnsupportedOperationException("declared only")
