// Declarations only: names that only app.tasks.RunnableTask (R8-merged ad SDK and library
// runnables, unreached) uses; nothing in the app constructs these.
package app.animation

import app.library.ui.notReached
import java.util.WeakHashMap

object ViewTags {
    val viewMap: WeakHashMap<*, *> get() = notReached()
}
