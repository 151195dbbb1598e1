// Declarations only: names that only app.tasks.RunnableTask (R8-merged ad SDK and library
// runnables, unreached) uses; nothing in the app constructs these.
package app.progress

import android.content.Context
import android.view.View

interface ProgressState {
    var elapsed: Long
    val duration: Long
    val closeDelay: Float
}

interface ProgressIndicator {
    fun updateProgress(percent: Int, secondsLeft: Int)
}

interface ProgressListener {
    fun onProgressComplete()
}

abstract class ProgressView(context: Context) : View(context) {
    abstract val state: ProgressState
    abstract val indicator: ProgressIndicator
    abstract val listener: ProgressListener?

    abstract fun finish()
}
