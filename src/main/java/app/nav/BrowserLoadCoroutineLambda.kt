package app.nav

import app.library.ui.notReached
import app.reader.ui.BrowserViewModel
import kotlin.coroutines.Continuation

/**
 * The suspend-lambda class form of [loadBrowserCoroutine] (variants 0 and 1) that
 * ScopeLaunchAction constructs; the first commit has only the function. Nothing in the app
 * constructs ScopeLaunchAction: declared only.
 */
class BrowserLoadCoroutine(
    viewModel: BrowserViewModel,
    showControls: x0.v0_2,
    completion: Continuation<*>?,
    variant: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = notReached()
}
