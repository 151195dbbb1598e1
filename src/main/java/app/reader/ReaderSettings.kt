/*
 * Builds the reader's settings panel as stateless Compose UI: readingSettings draws each option
 * from values its caller passes in and reports every change through the matching callback, keeping
 * no setting state of its own. Enum options appear as rows of filter chips, boolean options go
 * through toggleSetting as a title, optional subtitle and switch, and screen dim uses a stepped
 * slider. Optional settings arrive as a nullable value plus a nullable callback and are drawn only
 * when both are non-null. The JvmName annotation makes Java callers see these functions on a class
 * named ReaderOptions.
 */
@file:JvmName("ReaderOptions")

package app.reader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldetia.komxreader.R

/**
 * Chip and switch selection is recomputed from the parameters on each recomposition, so nothing
 * changes on screen until the caller feeds the new value back in. Switching the mode to WEBTOON
 * hides direction, dual page spread and tap to turn on the next recomposition, while their values
 * stay with the caller.
 */
@Composable
fun readingSettings(
    readingMode: ReadingMode,
    onReadingModeChange: (ReadingMode) -> Unit,
    readingDirection: ReadingDirection,
    onReadingDirectionChange: (ReadingDirection) -> Unit,
    scaleType: ScaleType,
    onScaleTypeChange: (ScaleType) -> Unit,
    blueLightFilter: Boolean?,
    onBlueLightFilterChange: ((Boolean) -> Unit)?,
    dualPageSpread: Boolean?,
    onDualPageSpreadChange: ((Boolean) -> Unit)?,
    highQualityRendering: Boolean?,
    onHighQualityRenderingChange: ((Boolean) -> Unit)?,
    keepScreenOn: Boolean?,
    onKeepScreenOnChange: ((Boolean) -> Unit)?,
    tapToTurn: Boolean?,
    onTapToTurnChange: ((Boolean) -> Unit)?,
    screenDim: Int?,
    onScreenDimChange: ((Int) -> Unit)?,
) {
    // The scroll lets the panel fit short containers once every optional row is shown, and
    // spacedBy puts 16 dp between each heading, chip row and toggle.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.reader_reading_mode), style = MaterialTheme.typography.labelLarge)
        // Tapping a chip that is already selected still calls onReadingModeChange with the same
        // mode, because the chips do not filter repeat clicks.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(
                selected = readingMode == ReadingMode.HORIZONTAL,
                onClick = { onReadingModeChange(ReadingMode.HORIZONTAL) },
                label = { Text("Horizontal") },
            )
            FilterChip(
                selected = readingMode == ReadingMode.WEBTOON,
                onClick = { onReadingModeChange(ReadingMode.WEBTOON) },
                label = { Text("Webtoon") },
            )
        }
        // Direction and dual page spread only apply to horizontal paging
        if (readingMode == ReadingMode.HORIZONTAL) {
            Text(stringResource(R.string.reader_direction), style = MaterialTheme.typography.labelLarge)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(
                    selected = readingDirection == ReadingDirection.LTR,
                    onClick = { onReadingDirectionChange(ReadingDirection.LTR) },
                    label = { Text("LTR") },
                )
                FilterChip(
                    selected = readingDirection == ReadingDirection.RTL,
                    onClick = { onReadingDirectionChange(ReadingDirection.RTL) },
                    label = { Text("RTL") },
                )
            }
            // Both halves of the nullable pair must be present, so a value passed with a null
            // callback hides the row rather than showing a switch that cannot change.
            if (dualPageSpread != null && onDualPageSpreadChange != null) {
                toggleSetting(stringResource(R.string.reader_dual_page_spread),
                    checked = dualPageSpread, onCheckedChange = onDualPageSpreadChange)
            }
        }
        Text(stringResource(R.string.reader_scale_type), style = MaterialTheme.typography.labelLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(
                selected = scaleType == ScaleType.FIT_SCREEN,
                onClick = { onScaleTypeChange(ScaleType.FIT_SCREEN) },
                label = { Text("Fit screen") },
            )
            FilterChip(
                selected = scaleType == ScaleType.FIT_WIDTH,
                onClick = { onScaleTypeChange(ScaleType.FIT_WIDTH) },
                label = { Text("Fit width") },
            )
        }
        if (blueLightFilter != null && onBlueLightFilterChange != null) {
            toggleSetting(stringResource(R.string.reader_blue_light_filter),
                checked = blueLightFilter, onCheckedChange = onBlueLightFilterChange)
        }
        // These calls pass a description positionally as the subtitle, whereas the blue light and
        // dual page toggles use named arguments and leave subtitle at its null default.
        if (highQualityRendering != null && onHighQualityRenderingChange != null) {
            toggleSetting(
                stringResource(R.string.reader_high_quality_rendering),
                stringResource(R.string.reader_high_quality_rendering_desc),
                highQualityRendering, onHighQualityRenderingChange,
            )
        }
        if (keepScreenOn != null && onKeepScreenOnChange != null) {
            toggleSetting(
                stringResource(R.string.reader_keep_screen_on),
                stringResource(R.string.reader_keep_screen_on_desc),
                keepScreenOn, onKeepScreenOnChange,
            )
        }
        // Tap to turn follows the same horizontal-only rule as direction, but it is tested
        // separately because it sits below the shared toggles.
        if (readingMode == ReadingMode.HORIZONTAL && tapToTurn != null && onTapToTurnChange != null) {
            toggleSetting(
                stringResource(R.string.reader_tap_to_turn),
                stringResource(R.string.reader_tap_to_turn_desc),
                tapToTurn, onTapToTurnChange,
            )
        }
        if (screenDim != null && onScreenDimChange != null) {
            Column {
                // The percentage is appended only above zero, so 0 shows just the title and 25
                // shows the title followed by " · 25%".
                Text(
                    "${stringResource(R.string.reader_screen_dim)}${if (screenDim > 0) " · $screenDim%" else ""}",
                    style = MaterialTheme.typography.labelLarge,
                )
                // With steps = 11 there are eleven stops between the ends, giving 13 positions 5
                // apart: 0, 5, 10 … 60. A snapped float such as 35f becomes 35 through toInt
                // before it reaches the callback.
                Slider(
                    value = screenDim.toFloat(),
                    onValueChange = { onScreenDimChange(it.toInt()) },
                    valueRange = 0f..60f,
                    steps = 11,
                )
                Text(
                    stringResource(R.string.reader_screen_dim_desc),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * The switch reflects only checked, so onCheckedChange must lead the caller to pass the new value
 * back, or the switch stays as it was.
 */
@Composable
fun toggleSetting(title: String, subtitle: String? = null, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text all the width the switch does not need, which pushes the
        // switch to the row's end and lets long titles wrap instead of squeezing it.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            if (subtitle != null) {
                Text(
                    subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
