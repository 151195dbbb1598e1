// Declarations only: names that only app.tasks.RunnableTask (R8-merged ad SDK and library
// runnables, unreached) uses; nothing in the app constructs these.
package app.task

import android.content.Context
import android.view.MotionEvent
import android.view.View

abstract class Language(context: Context) : View(context) {
    abstract val lastMotionEvent: MotionEvent?
    abstract val lastEventTime: Long

    abstract fun sendSimulatedEvent(event: MotionEvent, action: Int, eventTime: Long, immediate: Boolean)
}
