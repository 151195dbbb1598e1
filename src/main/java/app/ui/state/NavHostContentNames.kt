package app.ui.state

import app.library.ui.notReached
import kotlin.reflect.KClass

/**
 * The composable destination's builder (navigator, route class, content) as app.nav.NavHostContent's
 * kind 0 (constructed by nothing) builds it; it exists nowhere: a declaration only. Nothing in the
 * app constructs it.
 */
class j_2(navigator: Any?, route: KClass<*>, content: Any?) {
    init {
        notReached()
    }
}
