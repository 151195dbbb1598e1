// Declarations only: names that only app.tasks.RunnableTask (R8-merged ad SDK and library
// runnables, unreached) uses; nothing in the app constructs these.
package app.logging

import app.library.ui.notReached

interface IgniteLogger {
    fun e(message: String, vararg args: Any?)
}

interface IgniteLogging {
    val logger: IgniteLogger?

    companion object {
        val instance: IgniteLogging get() = notReached()
    }
}
