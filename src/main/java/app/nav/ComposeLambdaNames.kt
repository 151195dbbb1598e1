package app.nav

import app.library.ui.notReached

/**
 * The read button's click lambda as app.nav.ComposeLambda's kind 0 builds it. It exists nowhere,
 * and nothing in the app constructs that lambda: declarations only.
 */
class ActionLambda(navigateToReader: screens.ReaderLauncher, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = notReached()
}
