/*
 * Handles a successful MREC request by binding the DT Exchange ad view into the given container
 * and reporting the load. Other spot events are handled by UnifiedSpotListener.
 */
package com.appodeal.ads.adapters.dtexchange.mrec

import android.widget.FrameLayout
import com.appodeal.ads.adapters.dtexchange.unified.UnifiedSpotListener
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedMrecCallback
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController

internal class MrecSpotListener(
    private val mrecCallback: UnifiedMrecCallback,
    private val layout: FrameLayout,
) : UnifiedSpotListener(mrecCallback) {

    override fun onInneractiveSuccessfulAdRequest(spot: InneractiveAdSpot?) {
        // A missing spot, a spot that is not ready, or a controller of another type counts as no
        // fill.
        val readySpot = spot?.takeIf { it.isReady } ?: return mrecCallback.onAdLoadFailed(LoadingError.NoFill)
        val controller = readySpot.selectedUnitController as? InneractiveAdViewUnitController
            ?: return mrecCallback.onAdLoadFailed(LoadingError.NoFill)
        controller.setEventsListener(this)
        // The view is bound only after this listener is set on the selected controller.
        controller.bindView(layout)
        // Unlike the banner listener, no height is passed with the loaded view.
        mrecCallback.onAdLoaded(layout)
    }
}
