// Declarations only: names that only app.tasks.RunnableTask (R8-merged ad SDK and library
// runnables, unreached) uses; nothing in the app constructs these.
package app.widgets

import android.animation.Animator
import android.view.View
import app.library.ui.notReached

object ViewUtils {
    fun removeFromParent(view: View): Unit = notReached()
}

interface FadeOutTask {
    var hidePending: Boolean
    val view: View?
    val anchor: Any?
    val hideListener: Animator.AnimatorListener
}

interface CountdownListener {
    val owner: Any
}

interface CountdownTask {
    val listener: CountdownListener
    var elapsed: Long
    val view: View
    val duration: Long
}
