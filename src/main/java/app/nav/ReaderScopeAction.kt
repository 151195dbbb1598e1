package app.nav

import app.library.ui.notReached
import app.webreader.WebReaderViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Declarations only: the web reader floating button's click action that app.nav.SettingsScreen's
 * kind 1 remembers; it exists nowhere in the first commit, and nothing in the app constructs
 * SettingsScreen.
 */
class ReaderScopeAction(scope: CoroutineScope, viewModel: WebReaderViewModel, state: runtime.MutableState, kind: Int) : () -> Unit {
    override fun invoke(): Unit = notReached()
}
