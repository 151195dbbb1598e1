package app.library.filter

import app.library.ui.notReached

/*
 * A name that only app.explorer.SwitchLambda (an R8-merged group of Compose internals, constructed
 * by nothing) reads, and that exists nowhere else: a declaration only, from its call site (the
 * text field state's layout result). Nothing in the app constructs it or calls it.
 */
class p0_2 {
    fun d(): Any? = notReached()
}
