package app.reader.ui

import app.library.ui.notReached
import x0.v0_2

/**
 * The dialog slots and the two-state action of app.nav.MangaDetailLambda (kinds 1 to 3), as it
 * calls them. They exist nowhere, and nothing in the app constructs MangaDetailLambda:
 * declarations only.
 */
object DialogLambdas {
    val actionIcon: Any get() = notReached()
    val firstFieldLabel: Any get() = notReached()
    val secondFieldLabel: Any get() = notReached()
    val secondFieldPlaceholder: Any get() = notReached()
}

class StatePairActionLambda(first: v0_2, second: v0_2, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = notReached()
}
