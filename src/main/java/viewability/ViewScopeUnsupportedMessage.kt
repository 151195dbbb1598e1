/*
 * Lazy text for an OverlapMetric2 scope it does not handle; both kinds give the same message,
 * named through scopeName.
 */
package viewability

import events.scopeName

class ViewScopeUnsupportedMessage(
    private val metric: OverlapMetric2,
    private val kind: Int,
) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "Check not supported (scope - ${scopeName(metric.scope)})"
        else -> "Check not supported (scope - ${scopeName(metric.scope)})"
    }
}
