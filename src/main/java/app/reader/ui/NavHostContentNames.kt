package app.reader.ui

import androidx.compose.runtime.MutableState
import app.library.ui.notReached

/*
 * The sources grid's item contents as app.nav.NavHostContent's kind 1 (constructed by nothing)
 * builds them (BrowserScreens.kt's browserSourceItems is that kind's written form); they exist
 * nowhere in these shapes: declarations only. BrowserSourcesContent is the written composable of
 * that name, built as a lambda class with its arguments in the other order. Nothing in the app
 * constructs these.
 */
object LibraryGridSingletons {
    val header: Any get() = notReached()
    val empty: Any get() = notReached()
}

class LibraryItemContent(items: List<*>, onClick: (Any) -> Unit, state: MutableState<*>, kind: Int) {
    init {
        notReached()
    }
}

class BrowserSourcesContent(state: MutableState<*>, kind: Int) {
    init {
        notReached()
    }
}
