/*
 * Routes animator lifecycle events to one of three actions, chosen by kind, with target and extra
 * cast to match. The actions are forwarding start, end and cancel to an AnimatorCallback,
 * finishing a view transition on end, or swapping a view's background on start. Any other kind
 * falls through to the adapter's empty handlers.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View
import java.lang.ref.WeakReference

/**
 * Miscellaneous listener for animations.
 */
class AnimatorDispatchListener(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            // For this kind, target must be an AnimatorCallback, or the cast throws
            // ClassCastException.
            KIND_CALLBACK -> (target as AnimatorCallback).onCancel()
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            KIND_CALLBACK -> (target as AnimatorCallback).onEnd()
            KIND_FINISH_TRANSITION -> {
                val watcher = target as ViewTransitionState
                // The fraction is set to 1 before finish is called, so finish sees the transition
                // at its end state.
                watcher.impl.setFraction(1f)
                ViewTransitionHelper.finish(extra as View?, watcher)
            }
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            KIND_CALLBACK -> (target as AnimatorCallback).onStart()
            KIND_SET_BACKGROUND -> {
                // The view is held weakly, so a pending animation does not keep it alive; if it
                // has already been collected, nothing happens.
                val viewRef = target as WeakReference<*>
                (viewRef.get() as View?)?.let { view ->
                    view.background = extra as Drawable?
                }
            }
            else -> super.onAnimationStart(animation)
        }
    }

    companion object {
        private const val KIND_CALLBACK = 0
        private const val KIND_FINISH_TRANSITION = 1
        private const val KIND_SET_BACKGROUND = 2
    }
}
