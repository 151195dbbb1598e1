/*
 * Lazy text for an unhandled VisibilityMetric scope, named with visibilityScopeName, which throws
 * for codes outside 1 to 3.
 */
package viewability

import events.visibilityScopeName

class VisibilityScopeUnsupportedMessage(
    private val metric: VisibilityMetric,
    private val kind: Int,
) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "Check not supported (scope - ${visibilityScopeName(metric.scope)})"
        else -> "Check not supported (scope - ${visibilityScopeName(metric.scope)})"
    }
}
