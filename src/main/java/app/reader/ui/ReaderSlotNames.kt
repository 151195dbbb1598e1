package app.reader.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.library.ui.notReached

/**
 * Names that ReaderSlotLambda (kinds 0 and 1, a name card and a web source card with
 * its favicon) calls as it calls them. They exist nowhere (the written SourceCard takes no favicon),
 * and nothing in the app constructs ReaderSlotLambda: declarations only.
 */
class ClickLambda(kind: Int, first: Any?, second: Any?) : () -> Unit {
    override fun invoke(): Unit = notReached()
}

class TextContentLambda(text: String, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = notReached()
}

fun SourceCard(
    name: String, faviconUrl: String, color: q1.w_2, onClick: () -> Unit, modifier: Modifier?,
    composer: Composer, changed: Int, defaults: Int,
): Unit = notReached()
