/*
 * Picks a target for the given animatable by case number and suspends until it gets there: cases 1
 * and 4 aim at Offset.Zero, unlisted cases at 0.0f.
 */
package app.reader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.ui.geometry.Offset

internal suspend fun runAlphaPulse(caseState: Int, sub: Animatable<Any, AnimationVector>) {
    when (caseState) {
        0, 3 -> sub.animateTo(1.0f)
        2 -> sub.animateTo(3.0f)
        1, 4 -> sub.animateTo(Offset.Zero)
        5 -> sub.animateTo(2.5f)
        else -> sub.animateTo(0.0f)
    }
}
