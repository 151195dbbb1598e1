// Declarations only: names that only app.tasks.RunnableTask (R8-merged ad SDK and library
// runnables, unreached) uses; nothing in the app constructs these.
package app.reporting

import app.diagnostics.ErrorDetails
import app.library.ui.notReached

enum class ErrorCategory { ONE_DT_GENERAL_ERROR }

enum class ErrorKind { IGNITE_SERVICE_UNAVAILABLE }

object Reporter {
    fun report(category: ErrorCategory, details: ErrorDetails): Unit = notReached()
}
