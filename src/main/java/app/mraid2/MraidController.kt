// Declarations only: names that only app.tasks.RunnableTask (R8-merged ad SDK and library
// runnables, unreached) uses; nothing in the app constructs these.
package app.mraid2

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import java.util.concurrent.atomic.AtomicBoolean

enum class ViewState { DEFAULT, RESIZED, EXPANDED, HIDDEN }

interface MraidViewHolder {
    val webView: WebView
}

abstract class MraidAdView(context: android.content.Context) : android.widget.FrameLayout(context) {
    abstract val viewHolder: MraidViewHolder
    abstract val closed: AtomicBoolean

    abstract fun getMraidViewState(): ViewState

    abstract fun setViewState(state: ViewState)

    abstract fun collapse()

    abstract fun canHide(): Boolean
}

interface MraidCloseView {
    fun updateCountdown(percent: Float, elapsedSeconds: Int, totalSeconds: Int)

    fun onCountdownComplete()
}

interface MraidCloseListener {
    fun onClosed(controller: MraidController)
}

interface MraidController {
    val adView: MraidAdView
    var expandedContainer: ViewGroup?
    var savedOrientation: Int?
    val listener: MraidCloseListener?
    val closeView: MraidCloseView?
    val autoCloseEnabled: Boolean
    val autoCloseDelay: Float

    fun findActivity(): Activity?

    fun autoClose()
}
