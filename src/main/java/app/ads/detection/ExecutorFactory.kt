/*
 * Enum entries act as lazy initializers for AppComponents: BACKGROUND builds a task manager on its
 * own handler thread, IO builds an AdViewFinder, and DISPATCH builds a DefaultLogger.
 */
package app.ads.detection

import android.os.Handler
import android.os.HandlerThread
import log.DefaultLogger
import tasks.BackgroundHandlerTaskManager

internal enum class ExecutorFactory : () -> Any {
    BACKGROUND {
        override fun invoke(): Any {
            val handler =
                HandlerThread("BackgroundHandlerTaskManager").apply {
                    // The thread must be started before its looper can back a Handler.
                    start()
                }.run {
                    Handler(looper)
                }

            return BackgroundHandlerTaskManager(handler)
        }
    },

    IO {
        override fun invoke(): Any = AdViewFinder()
    },

    DISPATCH {
        override fun invoke(): Any = DefaultLogger()
    },
}
