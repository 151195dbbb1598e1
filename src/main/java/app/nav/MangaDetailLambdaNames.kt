package app.nav

import app.library.ui.notReached

/**
 * The field update action and the field label of app.nav.MangaDetailLambda (kinds 0 and 2), as it
 * calls them (the action also SettingsContentLambda's kind 8). They exist nowhere, and nothing in
 * the app constructs those lambdas: declarations only.
 */
class StateUpdateLambda(state: Any?, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = notReached()
}

object FieldLambdas {
    val textFieldLabel: Any get() = notReached()
}
