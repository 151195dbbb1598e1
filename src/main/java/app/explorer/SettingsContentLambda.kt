/*
 * Packs the inputs of several settings and explorer UI pieces into one callable object. Each
 * constructor stores a numeric kind plus four untyped slots, and invoke() switches on that kind,
 * casts the slots back and emits the matching Compose content. Kinds 2, 3, 6 and 7 have
 * constructors that fix the kind and reorder their parameters into slots, while the two generic
 * constructors take the kind from the caller. Slot order written by a constructor must match the
 * casts in the branch that reads it, because a mismatch surfaces only as a ClassCastException at
 * composition. State objects are held by reference, so click handlers write them and Compose
 * recomposes when they change.
 */
package app.explorer

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.SettingsActionItem
import app.settings.SettingsViewModel
import app.settings.ThemeMode
import app.settings.components.SettingsNavigationItem
import com.eldetia.komxreader.R

/**
 * Composable content shared by several screens; [kind] selects which content is shown.
 */
class SettingsContentLambda {
    /**
     * Selects the branch of invoke(); values 0 to 6 have their own branch and every other value
     * falls to the last one.
     */
    private val kind: Int
    /**
     * The four slots carry no type, so their meaning depends entirely on kind; for example, in
     * kind 7 first is the column-count State, while in kind 3 it is the selected font.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?

    private constructor(kind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.kind = kind; this.first = first; this.second = second; this.third = third; this.fourth = fourth
    }

    /**
     * Fixes kind 2 and keeps the parameter order as slot order: onConfirm in first, the font in
     * second, bold in third and strictWrap in fourth.
     */
    constructor(
        onConfirm: Function3<Any?, Any?, Any?, Unit>,
        selectedFont: MutableState<*>,
        bold: MutableState<Boolean>,
        strictWrap: MutableState<Boolean>
    ) : this(2, onConfirm, selectedFont, bold, strictWrap)

    /**
     * Parameters arrive as first, third, second, fourth and are reordered into slot order; second
     * must be a MutableState, as branches 0 and 1 both cast it to one.
     */
    constructor(
        first: Any?,
        third: Any?,
        second: MutableState<*>,
        fourth: Any?,
        kind: Int
    ) : this(kind, first, second, third, fourth)

    /**
     * Title goes to first and description to third, while second and fourth pass through
     * unchanged: kind 4 expects an ImageVector and a () -> Unit there, and kind 5 a () -> Unit and
     * a Modifier.
     */
    constructor(
        title: String,
        description: String,
        second: Any?,
        fourth: Any?,
        changed: Int,
        kind: Int
    ) : this(kind, title, second, description, fourth)

    /**
     * Fixes kind 6, storing the view model in third between the theme State in first and the two
     * switch States in second and fourth.
     */
    constructor(
        viewModel: SettingsViewModel,
        themeMode: State<ThemeMode>,
        useDynamicColor: State<Boolean>,
        useOledMode: State<Boolean>
    ) : this(6, themeMode, useDynamicColor, viewModel, useOledMode)

    /**
     * Fixes kind 3; the font goes to first and the menu-expanded flag to second, which is the
     * reverse of the parameter order.
     */
    constructor(
        fontMenuExpanded: MutableState<Boolean>,
        selectedFont: MutableState<*>,
        bold: MutableState<Boolean>,
        strictWrap: MutableState<Boolean>
    ) : this(3, selectedFont, fontMenuExpanded, bold, strictWrap)

    /**
     * Fixes kind 7; the scroll state is passed in rather than created in the branch, so its
     * position belongs to the caller.
     */
    constructor(
        scrollState: ScrollState,
        counts: List<Int>,
        viewModel: SettingsViewModel,
        columns: State<Int>
    ) : this(7, columns, counts, scrollState, viewModel)

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Generic casts such as State<Boolean> check only the outer type at runtime, so a wrongly
        // typed value inside a slot fails later, when it is read.
        when (kind) {
            0 -> {
                val title = first as State<*>
                val screenState = third
                val navigationState = second as MutableState<*>
                val launcher = fourth
                TopAppBar(
                    title = { ExplorerTitle(title) },
                    navigationIcon = { ExplorerNavigationIcon(screenState, navigationState) },
                    actions = { ExplorerActions(launcher) }
                )
            }
            // The confirm button is disabled while busy.value is true.
            1 -> {
                val target = first
                val onDismiss = third as () -> Unit
                val input = second as MutableState<*>
                val busy = fourth as State<Boolean>
                // The handler is rebuilt only when target or onDismiss changes; input is a
                // MutableState, so the handler can read its current value at click time without
                // being a key.
                val onClick = remember(target, onDismiss) { confirmAction(target, onDismiss, input) }
                TextButton(onClick = onClick, enabled = !busy.value) { ConfirmButtonLabel() }
            }
            2 -> {
                val onConfirm = first as (Any?, Any?, Any?) -> Unit
                val selectedFont = second as MutableState<*>
                val bold = third as MutableState<Boolean>
                val strictWrap = fourth as MutableState<Boolean>
                // The lambda captures the State objects rather than their values, so a click
                // passes whatever font, bold and strictWrap hold at that moment, for example the
                // font just picked in the kind 3 menu.
                val onClick = remember(onConfirm) { { onConfirm(selectedFont.value, bold.value, strictWrap.value) } }
                TextButton(onClick = onClick) { ApplyButtonLabel() }
            }
            // Font and rendering options panel whose three MutableStates are edited in place by
            // the controls below.
            3 -> {
                val fontMenuExpanded = second as MutableState<Boolean>
                val selectedFont = first as MutableState<*>
                val bold = third as MutableState<Boolean>
                val strictWrap = fourth as MutableState<Boolean>
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(text = stringResource(R.string.inpaint_rendering_options), style = MaterialTheme.typography.labelMedium)
                    Text(text = stringResource(R.string.inpaint_select_font))
                    Box {
                        // The button only opens the menu; the menu's own dismiss request closes it
                        // again.
                        OutlinedButton(onClick = { fontMenuExpanded.value = true }, modifier = Modifier.fillMaxWidth()) {
                            FontSelectorLabel(selectedFont)
                        }
                        DropdownMenu(expanded = fontMenuExpanded.value, onDismissRequest = { fontMenuExpanded.value = false }) {
                            FontMenuItems(selectedFont, fontMenuExpanded)
                        }
                    }
                    // The whole row toggles bold, so tapping the label works like tapping the
                    // checkbox, and both paths write the same state.
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { bold.value = !bold.value }.padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Checkbox(checked = bold.value, onCheckedChange = { bold.value = it })
                        Text(text = stringResource(R.string.inpaint_bold_text))
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { strictWrap.value = !strictWrap.value }.padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Checkbox(checked = strictWrap.value, onCheckedChange = { strictWrap.value = it })
                        Column {
                            Text(text = stringResource(R.string.inpaint_strict_wrap))
                            Text(text = stringResource(R.string.inpaint_strict_wrap_desc), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
            // Slot order matches constructor 69: first is the title, third the description, second
            // the icon and fourth the click handler.
            4 -> {
                SettingsNavigationItem(first as String, third as String, second as ImageVector, fourth as () -> Unit)
            }
            // Same title and description slots as kind 4, but second holds the click handler and
            // fourth a Modifier.
            5 -> {
                SettingsActionItem(first as String, third as String, second as () -> Unit, fourth as Modifier)
            }
            6 -> {
                val viewModel = third as SettingsViewModel
                val themeMode = first as State<ThemeMode>
                val useDynamicColor = second as State<Boolean>
                val useOledMode = fourth as State<Boolean>
                // The scroll position is remembered inside this branch, so it resets if this
                // content leaves the composition.
                val scrollState = rememberScrollState()
                Column(modifier = Modifier.verticalScroll(scrollState), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(text = stringResource(R.string.appearance_theme_mode), style = MaterialTheme.typography.labelLarge)
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The label mapping is a when expression over the enum, so it compiles
                        // only while it names every ThemeMode entry; adding an entry requires a
                        // new label here.
                        ThemeMode.entries.forEach { mode ->
                            val label = when (mode) {
                                ThemeMode.SYSTEM -> stringResource(R.string.theme_system)
                                ThemeMode.LIGHT -> stringResource(R.string.theme_light)
                                ThemeMode.DARK -> stringResource(R.string.theme_dark)
                            }
                            // Chips only show the selection from themeMode; a click goes to the
                            // view model, and the chip updates once the view model changes that
                            // State.
                            FilterChip(selected = themeMode.value == mode, onClick = { viewModel.setThemeMode(mode) }, label = { Text(label) })
                        }
                    }
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(text = stringResource(R.string.appearance_dynamic_color), style = MaterialTheme.typography.bodyLarge)
                            Text(text = stringResource(R.string.appearance_dynamic_color_desc), style = MaterialTheme.typography.bodySmall)
                        }
                        // Passing the view model's setter directly means the switch redraws only
                        // after that call updates useDynamicColor.
                        Switch(checked = useDynamicColor.value, onCheckedChange = viewModel::setUseDynamicColor)
                    }
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(text = stringResource(R.string.appearance_pure_black_oled), style = MaterialTheme.typography.bodyLarge)
                            Text(text = stringResource(R.string.appearance_pure_black_oled_desc), style = MaterialTheme.typography.bodySmall)
                        }
                        // Pure black only applies when a dark theme can be active
                        Switch(
                            checked = useOledMode.value,
                            onCheckedChange = viewModel::setUseOledMode,
                            enabled = themeMode.value != ThemeMode.LIGHT
                        )
                    }
                }
            }
            else -> {
                // Any kind not matched above lands here, including 7, so the slots must hold these
                // types or the casts throw.
                val scrollState = third as ScrollState
                val counts = second as List<Int>
                val viewModel = fourth as SettingsViewModel
                val columns = first as State<Int>
                Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(text = stringResource(R.string.library_items_per_row), style = MaterialTheme.typography.labelLarge)
                    Row(
                        modifier = Modifier.fillMaxWidth().horizontalScroll(scrollState),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // One chip per entry in counts, selected when it equals columns.value;
                        // with counts 2, 3, 4 and columns at 3, only the middle chip is selected,
                        // and a duplicate count would select two chips.
                        for (count in counts) {
                            FilterChip(
                                selected = columns.value == count,
                                onClick = { viewModel.setColumns(count) },
                                label = { Text(count.toString()) }
                            )
                        }
                    }
                }
            }
        }
    }
}
