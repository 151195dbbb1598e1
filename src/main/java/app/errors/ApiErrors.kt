// Declarations only: names that only app.tasks.RunnableTask (R8-merged ad SDK and library
// runnables, unreached) uses; nothing in the app constructs these.
package app.errors

import app.library.ui.notReached

object ApiErrors {
    val noResponse: Any get() = notReached()
}
