package app.ui

import app.library.ui.notReached

/*
 * Declarations only: the label slots that HeaderLambda's buttons read on
 * DialogComponents, which exist nowhere. Nothing in the app constructs HeaderLambda.
 */
val DialogComponents.DetectLabel: Function2<Any?, Any?, Any?> get() = notReached()
val DialogComponents.TypeLabel: Function2<Any?, Any?, Any?> get() = notReached()
val DialogComponents.BrightnessLabel: Function2<Any?, Any?, Any?> get() = notReached()
// The two button labels app.ui.MangaItemContent (constructed by nothing) reads, the same way.
val DialogComponents.actionButtonContent: Function2<Any?, Any?, Any?> get() = notReached()
val DialogComponents.flagButtonContent: Function2<Any?, Any?, Any?> get() = notReached()
