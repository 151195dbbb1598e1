/*
 * Loads a DT Exchange banner into a FrameLayout sized for the chosen banner, then frees it on
 * destroy. load picks the size, builds the container and creates an ad spot that reports to a
 * BannerSpotListener. The spot is kept in a field so that onDestroy can release it.
 */
package com.appodeal.ads.adapters.dtexchange.banner

import android.view.ViewGroup
import android.widget.FrameLayout
import com.appodeal.ads.adapters.dtexchange.DtExchangeAdUnitParams
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedAdUtils
import com.appodeal.ads.unified.UnifiedBanner
import com.appodeal.ads.unified.UnifiedBannerCallback
import com.appodeal.ads.unified.UnifiedBannerParams
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import kotlin.math.roundToInt

internal class BannerAdapter : UnifiedBanner<DtExchangeAdUnitParams>() {

    private var spot: InneractiveAdSpot? = null

    override fun load(
        contextProvider: ContextProvider,
        adTypeParams: UnifiedBannerParams,
        adUnitParams: DtExchangeAdUnitParams,
        callback: UnifiedBannerCallback
    ) {
        // Without a resumed activity there is no context to build the view in, so the load fails
        // at once.
        val activity = contextProvider.resumedActivity ?: return callback.onAdLoadFailed(LoadingError.InternalError)
        val sizes = if (adTypeParams.needLeaderBoard(activity)) {
            Pair(728, 90)
        } else {
            Pair(320, 50)
        }
        // Sizes are in dp; convert them to pixels for the container
        val layout = FrameLayout(activity).apply {
            // For example, a 728x90 leaderboard at density 2.0 gives a container of 1456x180 px.
            layoutParams = ViewGroup.LayoutParams(
                (sizes.first * UnifiedAdUtils.getScreenDensity(activity)).roundToInt(),
                (sizes.second * UnifiedAdUtils.getScreenDensity(activity)).roundToInt()
            )
        }

        // The same listener receives the request result and the view controller's events.
        val listener = BannerSpotListener(callback, layout, sizes)
        spot = adUnitParams.createAdSpot().apply {
            setRequestListener(listener)
            addUnitController(InneractiveAdViewUnitController().apply {
                setEventsListener(listener)
            })
            requestAd(adUnitParams.createAdRequest())
        }
    }

    override fun onDestroy() {
        // The controller is destroyed before the spot that owns it, and clearing the field makes a
        // second call do nothing.
        spot?.selectedUnitController?.destroy()
        spot?.destroy()
        spot = null
    }
}
