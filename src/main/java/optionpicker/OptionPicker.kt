package optionpicker

import androidx.compose.runtime.Composable
import app.library.ui.notReached
import options.Option

/**
 * The option picker that app.library.ui.MangaTabsContent's kinds 2 and 3 draw (its state, a card's
 * content, the dialog, the select action); these names exist nowhere in the first commit and
 * nothing in the app constructs those kinds.
 */
class OptionPickerState private constructor()

@Composable
fun OptionCardContent(option: Option, selected: Boolean, locked: Boolean, onSelect: () -> Unit, state: OptionPickerState, enabled: Boolean): Unit = notReached()

@Composable
fun OptionPickerDialog(state: OptionPickerState, enabled: Boolean, onSelect: () -> Unit, content: () -> Unit): Unit = notReached()

class SelectOptionAction(locked: Boolean, onSelect: () -> Unit, state: OptionPickerState, option: Option, kind: Int) : () -> Unit {
    override fun invoke(): Unit = notReached()
}
