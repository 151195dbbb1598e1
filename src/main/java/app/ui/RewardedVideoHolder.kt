package app.ui

import android.util.Log
import com.appodeal.ads.Appodeal
import com.appodeal.ads.RewardedVideoCallbacks

/**
 * app.holder2.TaggedHolder's tag 29 (a holder the minifier merged from the app's and several
 * SDKs' listeners, which stays pending): the rewarded video's callbacks, which run the reward
 * [value] when the video finishes and stop listening when it closes.
 */
class RewardedVideoHolder(val value: Any?) : RewardedVideoCallbacks {
    override fun onRewardedVideoClicked() {
    }

    override fun onRewardedVideoClosed(z: Boolean) {
        // Clearing the callbacks on close stops this holder from receiving later Appodeal events.
        Appodeal.setRewardedVideoCallbacks(null)
    }

    override fun onRewardedVideoExpired() {
    }

    override fun onRewardedVideoFailedToLoad() {
    }

    override fun onRewardedVideoFinished(d: Double, currency: String) {
        Log.d("AppodealAdManager", "User earned reward from Appodeal")
        (value as Function0<*>).invoke()
    }

    override fun onRewardedVideoLoaded(z: Boolean) {
    }

    override fun onRewardedVideoShowFailed() {
    }

    override fun onRewardedVideoShown() {
    }
}
