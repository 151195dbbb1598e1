/*
 * Fails a view when a single later sibling, at any level up to the root, covers more of its
 * on-screen rectangle than the allowed percent. Only the VIEW_SIBLINGS scope does this. ALL_VIEWS
 * and WINDOWS log that they are unsupported and pass, and any other scope value passes without
 * logging.
 */
package viewability

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import kotlin.math.max
import kotlin.math.min
import logging.MetricLogger
import ui.visibleRect

class OverlapMetric2(val scope: Int, minVisibilityPercent: Float) : ViewabilityCheck {
    /**
     * For example, a minVisibilityPercent of 70 gives 30, so a view that is up to 30% covered
     * still passes.
     */
    val maxCoveredPercent = 100 - minVisibilityPercent

    override fun check(view: View): Boolean {
        // Becomes each ancestor in turn, so indexOfChild finds it in the next parent up;
        // viewVisibleRect stays that of the original view.
        var currentView = view
        when (scope) {
            // VIEW_SIBLINGS
            1 -> {
                val viewVisibleRect = Rect()
                // A false result means no part of the view is on screen, which fails at once.
                if (!currentView.getGlobalVisibleRect(viewVisibleRect)) {
                    logger.logFailure { "Check failed: view is not visible - $currentView" }
                    return false
                }

                val rootView = currentView.rootView
                val rootViewGroup = rootView as? ViewGroup

                var parentViewOrNull: ViewGroup? = currentView.parent as? ViewGroup

                // Walk up the hierarchy, checking the siblings drawn above the current view at each level
                while (parentViewOrNull != null) {
                    val localViewIndex: Int = parentViewOrNull.indexOfChild(currentView)
                    val childCount = parentViewOrNull.childCount

                    // Only children after the current one are checked, as those are drawn over it
                    // in the default drawing order; earlier siblings are skipped.
                    for (viewIndex in localViewIndex + 1 until childCount) {
                        val sibling = parentViewOrNull.getChildAt(viewIndex)

                        // INVISIBLE and GONE siblings cannot cover the view.
                        if (sibling.visibility != View.VISIBLE) {
                            continue
                        }
                        val siblingVisibleRect = sibling.visibleRect()
                        // Bounds intersection
                        if (Rect.intersects(viewVisibleRect, siblingVisibleRect)) {
                            val width = viewVisibleRect.width()
                            val area = viewVisibleRect.height() * width
                            // Percent of the view's visible area covered by the sibling
                            val intersectPercent = if (area == 0) {
                                0f
                            } else {
                                val overlapWidth = max(
                                    0,
                                    min(viewVisibleRect.right, siblingVisibleRect.right) -
                                        max(viewVisibleRect.left, siblingVisibleRect.left),
                                )
                                val overlapHeight = max(
                                    0,
                                    min(viewVisibleRect.bottom, siblingVisibleRect.bottom) -
                                        max(viewVisibleRect.top, siblingVisibleRect.top),
                                )
                                (overlapHeight * overlapWidth).toFloat() * 100f / area
                            }
                            // Each sibling is judged alone, so coverage from several siblings is
                            // not added up; an overlap exactly at the limit passes.
                            if (intersectPercent > maxCoveredPercent) {
                                logger.logFailure {
                                    "Check failed: view is covered by another view ($intersectPercent% / $maxCoveredPercent%) - " +
                                        "$currentView, overlapping view - $sibling)"
                                }
                                return false
                            }
                        }
                    }
                    // Stops at the root view group, or at a parent that is not a ViewGroup, so the
                    // root itself is never checked as a child.
                    if (parentViewOrNull == rootViewGroup) {
                        break
                    }
                    currentView = parentViewOrNull
                    val parent = parentViewOrNull.parent
                    parentViewOrNull = parent as? ViewGroup
                }
            }

            // ALL_VIEWS
            2 -> {
                logger.logUnsupported(null, ViewScopeUnsupportedMessage(this, 0))
                return true
            }

            // WINDOWS
            3 -> {
                logger.logUnsupported(null, ViewScopeUnsupportedMessage(this, 1))
                return true
            }
        }
        return true
    }

    companion object {
        val logger = MetricLogger("OverlapMetric")
    }
}
