/*
 * Tap handling for a zoomable reader page. detectTapGestures sends double taps to zoom animations
 * on the shared scale and offset animatables, and single taps to the caller's page-turn or
 * control-toggle callbacks.
 */
package app.reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Double tap zooms the page in or out; a single tap turns pages at the edges or toggles the controls. */
internal suspend fun PointerInputScope.detectReaderTaps(
    scope: CoroutineScope,
    scale: Animatable<Float, AnimationVector1D>,
    offset: Animatable<Offset, AnimationVector2D>,
    containerSize: MutableState<IntSize>,
    tapToTurnPages: Boolean,
    rightToLeft: Boolean,
    onTurnPage: (Int) -> Unit,
    onToggleControls: () -> Unit,
) {
    detectTapGestures(
        onDoubleTap = { position ->
            scope.launch {
                // Any scale above 1 counts as zoomed in. Scale runs in a child coroutine so it
                // resets together with the pan rather than before it.
                if (scale.value > 1f) {
                    launch { scale.animateTo(1f) }
                    offset.animateTo(Offset.Zero)
                } else {
                    val size = containerSize.value
                    val center = Offset(size.width / 2f, size.height / 2f)
                    launch { scale.animateTo(2.5f) }
                    // Moves the tapped point toward the center. For a 1000x2000 container tapped
                    // at (200,400), the center is (500,1000) and the offset becomes (300,600)*1.5
                    // = (450,900).
                    offset.animateTo((center - position) * 1.5f)
                }
            }
        },
        onTap = { position ->
            val width = containerSize.value.width
            if (tapToTurnPages && scale.value <= 1f && width > 0) {
                // The outer thirds turn pages. With width 900 the edge is 300, so x<300 and x>600
                // turn and the middle toggles the controls.
                val edge = width / 3f
                when {
                    // Right-to-left reading swaps the edges, so a left tap moves forward (+1).
                    position.x < edge -> onTurnPage(if (rightToLeft) 1 else -1)
                    position.x > width - edge -> onTurnPage(if (rightToLeft) -1 else 1)
                    else -> onToggleControls()
                }
            } else {
                // When zoomed, when tap-turning is off, or before the container is measured (width
                // 0), every single tap toggles the controls.
                onToggleControls()
            }
        },
    )
}
