package app.ui

import app.library.ui.notReached
import x0.v0_2

/**
 * The action icon and the title action of app.nav.MangaDetailLambda (kind 3 and its title), as it
 * calls them. They exist nowhere, and nothing in the app constructs MangaDetailLambda:
 * declarations only.
 */
object ActionLambdas {
    val actionIcon: Any get() = notReached()
}

class StateActionLambda(state: v0_2, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = notReached()
}
