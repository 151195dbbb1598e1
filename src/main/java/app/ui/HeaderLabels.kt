package app.ui

import app.library.ui.notReached

/*
 * Declarations only: the label slots that HeaderLambda's buttons read on
 * DialogComponents, which exist nowhere. Nothing in the app constructs HeaderLambda.
 */
val DialogComponents.DetectLabel: functions.Function2 get() = notReached()
val DialogComponents.TypeLabel: functions.Function2 get() = notReached()
val DialogComponents.BrightnessLabel: functions.Function2 get() = notReached()
// The two button labels app.ui.MangaItemContent (constructed by nothing) reads, the same way (branch q2).
val DialogComponents.actionButtonContent: functions.Function2 get() = notReached()
val DialogComponents.flagButtonContent: functions.Function2 get() = notReached()
