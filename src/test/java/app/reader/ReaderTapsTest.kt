package app.reader

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReaderTapsTest {
    // The content is set on a plain activity the test builds (MainActivity sets the main screen).
    @get:Rule val compose = createEmptyComposeRule()

    /** Taps at a fifth, the middle and four fifths of the page's width, left to right then right to left. */
    @Test
    fun outerThirdsTurnPagesByTheDirectionAndTheMiddleTogglesTheControls() {
        val events = mutableListOf<String>()
        val rightToLeft = mutableStateOf(false)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val scope = rememberCoroutineScope()
            val scale = remember { Animatable(1f) }
            val offset = remember { Animatable(Offset.Zero, Offset.VectorConverter) }
            val size = remember { mutableStateOf(IntSize.Zero) }
            Box(Modifier.fillMaxSize().onSizeChanged { size.value = it }.testTag("page").pointerInput(rightToLeft.value) {
                detectReaderTaps(scope, scale, offset, size, true, rightToLeft.value, { events += "turn $it" }, { events += "controls" })
            })
        }
        fun tapAll() = listOf(0.2f, 0.5f, 0.8f).forEach { x ->
            compose.onNodeWithTag("page").performTouchInput { click(Offset(width * x, height / 2f)) }
            compose.mainClock.advanceTimeBy(1000)
        }
        tapAll()
        rightToLeft.value = true
        compose.waitForIdle()
        tapAll()
        assertEquals(listOf("turn -1", "controls", "turn 1", "turn 1", "controls", "turn -1"), events)
    }
}
