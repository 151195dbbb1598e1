/*
 * Builds failure text lazily. Kind 0 reports an alpha below GeometryMetric.minAlpha, and any other
 * kind a visible percent below VisibilityMetric.minVisiblePercent; a metric of the other type
 * throws ClassCastException.
 */
package viewability

import android.view.View

class AlphaFailureMessage(
    private val value: Float,
    private val metric: ViewabilityCheck,
    private val view: View,
    private val kind: Int,
) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "Check failed: view alpha ($value), must be more then ${(metric as GeometryMetric).minAlpha} - $view"
        else -> "Check failed: view not completely visible ($value%), must be more then " +
            "${(metric as VisibilityMetric).minVisiblePercent}% - $view"
    }
}
