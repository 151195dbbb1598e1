// Declarations only: names that only app.tasks.RunnableTask (R8-merged ad SDK and library
// runnables, unreached) uses; nothing in the app constructs these.
package app.core

import app.library.ui.notReached

object Logger {
    fun logError(message: String): Unit = notReached()

    fun logException(e: Throwable): Unit = notReached()
}

object ThreadUtils {
    fun execute(task: Runnable): Unit = notReached()
}

enum class RequestState { Success }

interface RequestCallback {
    fun onSuccess(result: Any?)

    fun onFail(error: Any?)
}

interface RequestTask {
    val callback: RequestCallback
    val isCanceled: Boolean
    val currentState: RequestState
    val requestResult: Any?
    val errorResult: Any?

    companion object {
        fun notifyCompletion(task: RequestTask): Unit = notReached()
    }
}
