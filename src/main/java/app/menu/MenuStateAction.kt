package app.menu

import app.library.ui.notReached
import x0.v0_2

/**
 * The dialog action of app.nav.LibraryContentLambda (kinds 12 and 15), as it constructs it. It
 * exists nowhere, and nothing in the app constructs LibraryContentLambda: declarations only.
 */
class MenuStateAction(state: v0_2, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = notReached()
}
