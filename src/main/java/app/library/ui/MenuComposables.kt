package app.library.ui

/**
 * The labels that app.nav.LibraryContentLambda (kinds 9 to 11) reads. They exist nowhere, and
 * nothing in the app constructs LibraryContentLambda: declarations only.
 */
object MenuComposables {
    val fieldPlaceholder: Any get() = notReached()
    val confirmText: Any get() = notReached()
    val dismissText: Any get() = notReached()
}
