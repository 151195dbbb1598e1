/*
 * Picks one of four composables by a kind code: a manga grid tile, a chapter list row, a
 * scrollable list of option cards, or an option picker dialog. Each constructor fixes or accepts
 * the kind and stores target and content untyped, and invoke() casts them back, so the kind and
 * payload types must agree. Kind 2 lays out one card per Option entry and styles each from whether
 * it is selected and whether it is locked. That lock is derived from the option's requiresUnlock
 * flag and enabled.
 */
package app.library.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldetia.komxreader.data.library.entity.MangaEntity
import options.Option
import optionpicker.OptionCardContent
import optionpicker.OptionPickerDialog
import optionpicker.OptionPickerState
import optionpicker.SelectOptionAction

/**
 * target and content are kept as Any; their real types are fixed by kind and recovered by casts in
 * invoke().
 */
class MangaTabsContent private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val onSelect: () -> Unit,
    private val target: Any,
    private val content: Any,
) {
    /**
     * The caller passes kind directly, so it must also pass matching payloads, such as a
     * MangaEntity and a callback for kind 0.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        target: Any,
        enabled: Boolean,
        onSelect: () -> Unit,
        content: () -> Unit,
        changed: Int,
        kind: Int,
    ) : this(kind, enabled, onSelect, target, content)

    /**
     * Always kind 1: a chapter row whose content callback takes one argument.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        enabled: Boolean,
        onSelect: () -> Unit,
        target: ChapterListItem,
        content: Function1<*, *>,
        changed: Int,
    ) : this(1, enabled, onSelect, target, content)

    /**
     * Always kind 2: content is the state holding the currently selected option.
     */
    constructor(
        enabled: Boolean,
        onSelect: () -> Unit,
        target: OptionPickerState,
        content: MutableState<*>,
    ) : this(2, enabled, onSelect, target, content)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Kind 3 and any other unlisted code fall to the dialog branch.
        when (kind) {
            0 -> MangaGridItem(target as MangaEntity, enabled, onSelect, content as () -> Unit)
            1 -> ChapterListRow(enabled, onSelect, target as ChapterListItem, content as Function1<Any?, Unit>)
            2 -> {
                val state = target as OptionPickerState
                val selectedOption = content as State<*>
                Column(
                    Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Cards follow the declaration order of Option.entries.
                    for (option in Option.entries) {
                        // An option that needs unlocking stays locked while the picker is not enabled.
                        val locked = option.requiresUnlock && !enabled
                        val selected = selectedOption.value == option
                        // Keyed on the four inputs, so the click action is rebuilt only when one
                        // of them changes, not on every recomposition.
                        val onClick = remember(locked, onSelect, state, option) {
                            SelectOptionAction(locked, onSelect, state, option, 0)
                        }
                        val modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onClick)
                        // Only options that need unlocking get a border. Selected wins first, so
                        // with enabled false a selected locked option still gets the 1.5 dp
                        // primary border. Unselected, it gets the faint primary border when
                        // enabled and the tertiary one when locked.
                        val border = if (option.requiresUnlock && selected) {
                            BorderStroke(1.5.dp, MaterialTheme.colorScheme.primary)
                        } else if (option.requiresUnlock && !locked) {
                            BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.5f))
                        } else if (option.requiresUnlock && locked) {
                            BorderStroke(1.dp, MaterialTheme.colorScheme.tertiary.copy(alpha = 0.4f))
                        } else {
                            null
                        }
                        // Fill colour follows selection only; locking shows only through the
                        // border.
                        val containerColor = if (selected) {
                            MaterialTheme.colorScheme.primaryContainer
                        } else {
                            MaterialTheme.colorScheme.surfaceVariant
                        }
                        Card(
                            modifier = modifier,
                            shape = RoundedCornerShape(16.dp),
                            colors = CardDefaults.cardColors(containerColor = containerColor),
                            border = border,
                        ) {
                            OptionCardContent(option, selected, locked, onSelect, state, enabled)
                        }
                    }
                }
            }
            else -> OptionPickerDialog(target as OptionPickerState, enabled, onSelect, content as () -> Unit)
        }
    }
}
