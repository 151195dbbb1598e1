package app.widgets

import app.library.ui.notReached
import x0.v0_2

/**
 * The button content of app.reader.ui.ReaderSlotLambda's kind 2 (the item's index, text and highlight
 * flag), as it builds it. It exists nowhere, and nothing in the app constructs ReaderSlotLambda:
 * declarations only.
 */
class ButtonContentLambda(index: Int, text: String, highlighted: v0_2) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = notReached()
}
