/*
 * Fills a dropdown with one item per option, picked by kind; each item shows a tag chip and runs a
 * remembered click action built from the value and both states.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dialogs.DialogItems

@Composable
fun ColumnScope.FilterMenuContent(kind: Int, primary: MutableState<String>, secondary: MutableState<String>) {
    // kind 0 lists TagFilters.names as genre chips, kind 1 lists DialogItems.listOptions as
    // publisher chips, and any other kind lists DialogItems.mapOptions as author chips, passing
    // the id rather than the display text.
    when (kind) {
        // remember is keyed on each value, so each item keeps one action across recompositions;
        // the last argument differs by branch (1 here, 0 and 2 below).
        0 -> TagFilters.names.forEach { t -> DropdownMenuItem(text = { app.reader.ui.TagChipContent(t, app.reader.ui.TagKind.GENRE) }, onClick = remember(t) { SetValueAction(t, primary as x0.v0_2, secondary as x0.v0_2, 1) } as () -> Unit) }
        1 -> DialogItems.listOptions.forEach { p -> DropdownMenuItem(text = { app.reader.ui.TagChipContent(p, app.reader.ui.TagKind.PUBLISHER) }, onClick = remember(p) { SetValueAction(p, primary as x0.v0_2, secondary as x0.v0_2, 0) } as () -> Unit) }
        else -> DialogItems.mapOptions.forEach { (id, display) -> DropdownMenuItem(text = { app.reader.ui.TagChipContent(display, app.reader.ui.TagKind.AUTHOR) }, onClick = remember(id) { SetValueAction(id, primary as x0.v0_2, secondary as x0.v0_2, 2) } as () -> Unit) }
    }
}
