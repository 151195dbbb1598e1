package app.dialog

import app.library.ui.notReached
import x0.v0_2

/**
 * The close and confirm action of app.nav.LibraryContentLambda (kinds 19 and 20), as it constructs
 * it. It exists nowhere, and nothing in the app constructs LibraryContentLambda: declarations only.
 */
class DialogStateAction(state: v0_2, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = notReached()
}
