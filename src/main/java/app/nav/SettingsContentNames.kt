package app.nav

import app.library.ui.notReached
import app.reader.ui.BrowserViewModel

/**
 * The browser toolbar's actions and icons as app.nav.SettingsContentLambda's kind 0 calls them.
 * They exist nowhere, and nothing in the app constructs that lambda: declarations only.
 */
class ViewModelActionLambda(viewModel: BrowserViewModel, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = notReached()
}

object ToolbarContent {
    val backIcon: Any get() = notReached()
    val forwardIcon: Any get() = notReached()
    val refreshIcon: Any get() = notReached()
    val homeIcon: Any get() = notReached()
}
