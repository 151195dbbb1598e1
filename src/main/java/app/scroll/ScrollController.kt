// Declarations only: names that only app.tasks.RunnableTask (R8-merged ad SDK and library
// runnables, unreached) uses; nothing in the app constructs these.
package app.scroll

import android.view.View
import android.widget.ListView

interface Scroller {
    var startTime: Long
    var stopTime: Long
    var deltaTime: Long
    var stopValue: Float
    val rampDownDuration: Long
    val targetVelocityY: Float

    fun valueAt(time: Long): Float
}

interface ScrollController {
    val targetView: View
    val scroller: Scroller
    val listView: ListView
    var animating: Boolean
    var needsReset: Boolean
    var needsCancel: Boolean

    fun shouldAnimate(): Boolean
}
