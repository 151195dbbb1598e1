package app.ui

import app.library.ui.notReached
import kotlinx.coroutines.CoroutineScope

/**
 * The manga detail's launch blocks by kind, which only app.ui.ViewModelActionRunner launches. Its
 * kind 0, the translation toolkit's action, launches 6 on an untrusted clock (the time-verification
 * prompt), 7 with translation unlocked or Pro (the toolkit), else 8 (the translation-lock dialog):
 * each emits the detail screen's event. The colorize resume's kinds 5, 9 and 10 (runner kinds 1
 * and 3, which nothing runs) exist nowhere.
 */
class MangaDetailLaunchBlock(val viewModel: MangaDetailViewModel, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> viewModel._events.emit(UiEvent.ShowTimeUntrusted)
            7 -> viewModel._events.emit(UiEvent.ShowToolkit)
            8 -> viewModel._events.emit(UiEvent.ShowTranslationLock)
            else -> notReached()
        }
    }
}
