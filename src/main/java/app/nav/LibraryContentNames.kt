package app.nav

import app.library.ui.notReached
import app.ui.DialogComponents
import x0.v0_2

/**
 * The click and edit actions and the button labels of app.nav.LibraryContentLambda, as it calls
 * them; the labels it reads on DialogComponents are extensions here. They exist nowhere, and
 * nothing in the app constructs LibraryContentLambda: declarations only.
 */
class StateClickAction(state: v0_2, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = notReached()
}

class StateValueChange(state: v0_2, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = notReached()
}

object LibraryComposables {
    val confirmText: Any get() = notReached()
    val dismissText: Any get() = notReached()
}

val DialogComponents.confirmText: Any get() = notReached()
val DialogComponents.dismissText: Any get() = notReached()
val DialogComponents.fieldLabel: Any get() = notReached()
val DialogComponents.namePlaceholder: Any get() = notReached()
val DialogComponents.descriptionPlaceholder: Any get() = notReached()
val DialogComponents.closeText: Any get() = notReached()
