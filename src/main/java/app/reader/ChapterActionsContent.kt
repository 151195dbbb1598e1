/*
 * Lays out a narrow vertical control column for the reader: a next-chapter button on top, a
 * draggable slider in the middle and a previous-chapter button below. Dragging the slider writes
 * the finger's clamped y position in pixels to consoleProgress, keeps consoleAutoOpen true for as
 * long as the drag lasts, and reports a line index through onBack. The thumb is drawn from that
 * same shared progress value, so what is stored and what is drawn stay in step.
 */
package app.reader

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Both chapter buttons share onChapterClick and differ only in which id they pass. density
 * converts the pixel progress back to dp for the thumb offset, and subtitleHeight sets how far the
 * slider can travel.
 */
@Composable
fun ChapterActionsContent(
    nextChapter: Long?,
    onChapterClick: (Long) -> Unit,
    subtitleHeight: Dp,
    maxTitleLines: Int,
    chapterReadTextWidth: Dp,
    onBack: (Int) -> Unit,
    previousChapter: Long?,
    consoleAutoOpen: MutableState<Boolean>,
    consoleProgress: MutableFloatState,
    density: Density
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 4.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Enabled only while nextChapter is non-null. A click unwraps that id and passes it to
        // onChapterClick; the button has empty content, so only its enabled or dimmed tint
        // differs.
        IconButton(
            onClick = { nextChapter?.let(onChapterClick) },
            enabled = nextChapter != null,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = Color.White,
                disabledContentColor = Color.White.copy(alpha = 0.3f),
            ),
            content = {},
        )
        // Vertical slider: a thin track with a thumb centered on the current drag offset.
        Box(
            modifier = Modifier
                .height(subtitleHeight)
                .width(44.dp)
                .pointerInput(maxTitleLines) {
                    // Keyed on maxTitleLines, so the gesture detector restarts when the line count
                    // changes. consoleAutoOpen is true only between drag start and drag end or
                    // cancel, which also brightens the track below.
                    detectVerticalDragGestures(
                        onDragStart = { consoleAutoOpen.value = true },
                        onDragEnd = { consoleAutoOpen.value = false },
                        onDragCancel = { consoleAutoOpen.value = false },
                    ) { change, _ ->
                        change.consume()
                        // Clamping to the slider's own pixel height keeps both the thumb and the
                        // index on the track, even when the finger slides past either end.
                        val y = change.position.y.coerceIn(0f, size.height.toFloat())
                        consoleProgress.floatValue = y
                        if (maxTitleLines > 0) {
                            // Maps 0..height onto 0..maxTitleLines-1. With a 300 px slider, y =
                            // 150 and 5 lines, 150 / 300 * 4 = 2.0, so onBack(2) is called. The
                            // guard skips the call when there are no lines, where the factor would
                            // be negative.
                            onBack((y / size.height * (maxTitleLines - 1)).roundToInt())
                        }
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            // Track: 4 dp wide and the full slider height, drawn at alpha 0.6 while dragging and
            // 0.3 otherwise.
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .fillMaxHeight()
                    .alpha(if (consoleAutoOpen.value) 0.6f else 0.3f)
                    .clip(CircleShape)
                    .background(Color.White)
            )
            // Subtracting 15 dp, half of the 30 dp thumb height, centres the thumb on the drag
            // point. For example, a progress of 150 px at density 2 gives (150 - 30) px, which is
            // a 60 dp top offset.
            val side = with(density) { (consoleProgress.floatValue - 15.dp.toPx()).toDp() };
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(x = 0.dp, y = side)
                    .size(chapterReadTextWidth, 30.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color.White)
            )
        }
        // Mirrors the top button for previousChapter, with the same tint rules and the same
        // onChapterClick callback.
        IconButton(
            onClick = { previousChapter?.let(onChapterClick) },
            enabled = previousChapter != null,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = Color.White,
                disabledContentColor = Color.White.copy(alpha = 0.3f),
            ),
            content = {},
        )
    }
}
