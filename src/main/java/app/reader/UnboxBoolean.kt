package app.reader

import app.library.ui.notReached
import x0.v0_2

/**
 * A state's Boolean, as app.nav.ValueSetter's toggle variant reads it. It exists nowhere, and
 * nothing in the app constructs ValueSetter: declarations only.
 */
fun unboxBoolean(state: v0_2): Boolean = notReached()
