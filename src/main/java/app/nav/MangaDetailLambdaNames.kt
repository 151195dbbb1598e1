package app.nav

import app.library.ui.notReached
import x0.v0_2

/**
 * The field update action and the field label of app.nav.MangaDetailLambda (kinds 0 and 2), as it
 * calls them. They exist nowhere, and nothing in the app constructs MangaDetailLambda:
 * declarations only.
 */
class StateUpdateLambda(state: v0_2, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = notReached()
}

object FieldLambdas {
    val textFieldLabel: Any get() = notReached()
}
