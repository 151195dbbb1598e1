package app.ui

import app.library.ui.notReached
import kotlinx.coroutines.CoroutineScope

/**
 * The manga detail's launch blocks by kind (5 to 10: the translation gate's time, unlock and paywall
 * steps, the colorize resume's time and quota prompts), which only app.ui.ViewModelActionRunner
 * (constructed by nothing) launches; their bodies exist nowhere and nothing in the app constructs them.
 */
class MangaDetailLaunchBlock(viewModel: MangaDetailViewModel, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = notReached()
}
