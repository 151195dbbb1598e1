// Declarations only: names that only app.tasks.RunnableTask (R8-merged ad SDK and library
// runnables, unreached) uses; nothing in the app constructs these.
package app.diagnostics

import app.library.ui.notReached
import app.reporting.ErrorKind

interface ErrorDetails {
    companion object {
        fun from(e: Throwable, kind: ErrorKind): ErrorDetails = notReached()
    }
}
