package app.ui

import app.library.ui.notReached

/*
 * Declarations only: the label slots that HeaderLambda's buttons read on
 * DialogComponents, which exist nowhere. Nothing in the app constructs HeaderLambda.
 */
val DialogComponents.DetectLabel: functions.Function2 get() = notReached()
val DialogComponents.TypeLabel: functions.Function2 get() = notReached()
val DialogComponents.BrightnessLabel: functions.Function2 get() = notReached()
