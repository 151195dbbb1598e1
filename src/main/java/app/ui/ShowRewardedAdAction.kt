/*
 * A no-argument callable that tries to show an Appodeal ad of type 128 over the given activity,
 * after registering a RewardAdCallback wrapped in TaggedHolder. When there is no activity or the
 * ad cannot show, it shows a short toast instead. If an activity exists, it then asks Appodeal to
 * cache the ad so a later call can show it. The callback receives the view model, context, ad
 * state and a flipped mode.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.holder2.TaggedHolder
import com.appodeal.ads.Appodeal
import com.eldetia.komxreader.R

@Suppress("FunctionName", "ClassName")
class ShowRewardedAdAction(
    private val activity: Activity?,
    private val context: Context,
    private val viewModel: MangaDetailViewModel,
    private val adState: MutableState<Any?>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        val actualActivity = activity
        val appContext = context
        // Worked example: mode 0 gives 1, while mode 1, 2 or any other value gives 0.
        val targetMode = if (mode == 0) 1 else 0
        if (actualActivity != null && Appodeal.canShow(128)) {
            // The cast throws at runtime if adState does not hold an x0.v0_2.
            val callback = RewardAdCallback(viewModel, appContext, adState as x0.v0_2, targetMode)
            // Show the rewarded video when it is loaded, otherwise start caching it
            if (Appodeal.canShow(128)) {
                // Callbacks are registered before show so they are in place when the ad starts.
                Appodeal.setRewardedVideoCallbacks(TaggedHolder(callback, 29))
                Appodeal.show(actualActivity, 128)
            } else {
                Log.d("AppodealAdManager", "Appodeal rewarded video not ready, caching...")
                Appodeal.cache(actualActivity, 128)
            }
        } else {
            Toast.makeText(appContext, appContext.getString(R.string.toast_ad_not_ready), Toast.LENGTH_SHORT).show()
            // Caching needs an activity, so with a null activity only the toast appears.
            if (actualActivity != null && !Appodeal.canShow(128)) {
                Appodeal.cache(actualActivity, 128)
            }
        }
    }
}
