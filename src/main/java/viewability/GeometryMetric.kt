/*
 * Checks a view's shown state, alpha, width and height against optional limits, in that order. The
 * first check that fails logs its reason through the shared MetricLogger and returns false. A null
 * limit skips that check.
 */
package viewability

import android.view.View
import logging.MetricLogger
import messages.ViewFailureMessage
import ui.displayMetrics

class GeometryMetric(
    val checkWindowVisibility: Boolean,
    val minAlpha: Float?,
    val minWidth: Float?,
    val minHeight: Float?,
) : ViewabilityCheck {
    override fun check(view: View): Boolean {
        // Runs only when checkWindowVisibility is set; isShown is false if the view or any
        // ancestor is not VISIBLE, or the view is not attached.
        if (checkWindowVisibility && !view.isShown) {
            logger.logFailure(null, ViewFailureMessage(view, 4))
            return false
        }

        val alpha = view.alpha
        // An alpha equal to minAlpha passes; only strictly lower values fail.
        if (minAlpha?.let { alpha < it } == true) {
            logger.logFailure(null, AlphaFailureMessage(alpha, this, view, 0))
            return false
        }

        // Size in dp, rounded to the nearest whole value
        val width = (view.width / view.context.displayMetrics().density + 0.5f).toInt()
        // Width is converted to dp and rounded. For example, 301 px at density 2.0 gives 150.5 +
        // 0.5 = 151, so a minWidth of 151 passes.
        if (minWidth?.let { width < it } == true) {
            logger.logFailure { "Check failed: view width ($width), must be more then $minWidth - $view" }
            return false
        }

        val height = (view.height / view.context.displayMetrics().density + 0.5f).toInt()
        if (minHeight?.let { height < it } == true) {
            logger.logFailure { "Check failed: view height ($height), must be more then $minHeight - $view" }
            return false
        }

        return true
    }

    companion object {
        val logger = MetricLogger("GeometryMetric")
    }
}
