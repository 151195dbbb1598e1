/*
 * Passes a view unless the states list asks for HAS_WINDOW_FOCUS and the view's window lacks
 * focus; no other entries in states are acted on here.
 */
package viewability

import android.view.View
import logging.MetricLogger
import messages.ViewFailureMessage

class LifecycleMetric2(val states: List<TagFilters>) : ViewabilityCheck {
    override fun check(view: View): Boolean {
        if (TagFilters.HAS_WINDOW_FOCUS in states && !view.hasWindowFocus()) {
            logger.logFailure(null, ViewFailureMessage(view, 5))
            return false
        }
        return true
    }

    companion object {
        val logger = MetricLogger("LifecycleMetric")
    }
}
