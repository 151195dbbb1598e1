// App names that exist nowhere and that only app.holder3.TaggedHolder's kind 19 constructor uses (an
// R8-merged holder that nothing in the app constructs): declared with their called signatures only.
package app.holder3

import app.library.ui.notReached

abstract class ElementSource

object ImmutableCopies {
    fun copyOf(source: ElementSource): Any? = notReached()
}
