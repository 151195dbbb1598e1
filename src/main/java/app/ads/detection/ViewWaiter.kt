package app.ads.detection

import android.view.View
import kotlinx.coroutines.CoroutineScope
import views.awaitReady

/**
 * Suspends until awaitReady finishes for the view and returns its result; kind never changes
 * behaviour.
 */
internal class ViewWaiter(
    private val view: View,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    // Both kinds wait for the view in the same way.
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> awaitReady(view)
            else -> awaitReady(view)
        }
}
