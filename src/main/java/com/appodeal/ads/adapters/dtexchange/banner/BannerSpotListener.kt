/*
 * Handles a successful banner request by binding the DT Exchange ad view into the adapter's
 * container and reporting the load. All other spot events are left to UnifiedSpotListener.
 */
package com.appodeal.ads.adapters.dtexchange.banner

import android.widget.FrameLayout
import com.appodeal.ads.adapters.dtexchange.unified.UnifiedSpotListener
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedBannerCallback
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController

internal class BannerSpotListener(
    private val bannerCallback: UnifiedBannerCallback,
    private val layout: FrameLayout,
    private val size: Pair<Int, Int>
) : UnifiedSpotListener(bannerCallback) {

    override fun onInneractiveSuccessfulAdRequest(spot: InneractiveAdSpot?) {
        // A missing spot, a spot that is not ready, or a controller of another type is reported as
        // no fill.
        val readySpot = spot?.takeIf { it.isReady } ?: return bannerCallback.onAdLoadFailed(LoadingError.NoFill)
        val controller = readySpot.selectedUnitController as? InneractiveAdViewUnitController ?: return bannerCallback.onAdLoadFailed(LoadingError.NoFill)
        controller.setEventsListener(this)
        controller.bindView(layout)
        // Passes the height from the size pair, for example 50 for a 320x50 banner.
        bannerCallback.onAdLoaded(layout, size.second)
    }
}
