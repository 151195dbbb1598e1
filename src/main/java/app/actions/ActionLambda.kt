package app.actions

import app.library.ui.notReached
import app.task.h1_2
import x0.v0_2

/**
 * The copy action of app.reader.ui.ReaderSlotLambda's kind 2 (the clipboard, the item's text, its
 * highlight flag), as it builds it. It exists nowhere, and nothing in the app constructs
 * ReaderSlotLambda: declarations only.
 */
class ActionLambda(clipboard: h1_2, text: String, highlighted: v0_2, kind: Int) : () -> Unit {
    override fun invoke(): Unit = notReached()
}
