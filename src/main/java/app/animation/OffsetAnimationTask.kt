package app.animation

import app.library.ui.notReached

/**
 * The offset animation app.reader.ZoomAnimationTask launches (to a packed Offset); it exists
 * nowhere, and nothing in the app constructs ZoomAnimationTask: declarations only.
 */
class OffsetAnimationTask(state: x.d_2, target: Long, completion: up.d_2?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = notReached()
}
