package app.reader.ui

import androidx.compose.foundation.text.KeyboardActionScope

/** Keyboard action that runs [action]. */
fun keyboardAction(action: () -> Unit): KeyboardActionScope.() -> Unit = { action() }

/** Callback that ignores its argument and returns the result of [action]. */
fun <T : Any, R> ignoringArgument(action: () -> R): (T) -> R = { action() }
