// Declarations only: names that only app.tasks.RunnableTask (R8-merged ad SDK and library
// runnables, unreached) uses; nothing in the app constructs these.
package app.views

import android.view.View
import app.library.ui.notReached

object Views {
    fun detachFromParent(view: View): Unit = notReached()
}
