package com.eldetia.komxreader.util

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import update.ColorizerMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MangaColorizerTest {
    private val colorizer = MangaColorizer(RuntimeEnvironment.getApplication())

    private fun page(width: Int, height: Int, grey: (Int) -> Int) = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        for (y in 0 until height) { val g = grey(y); for (x in 0 until width) setPixel(x, y, Color.rgb(g, g, g)) }
    }

    private fun luma(p: Int) = 0.299 * Color.red(p) + 0.587 * Color.green(p) + 0.114 * Color.blue(p)

    @Test
    fun colorsGreyPagesWithTheModelOfTheModeAndKeepsTheirFullResolutionLines() {
        // 40x60 is scaled up for the model, 900x1200 down; both come back through the native blend.
        for ((width, height) in listOf(40 to 60, 900 to 1200)) {
            val line = height / 3
            val input = page(width, height) { y -> if (y == line) 0 else 128 }
            for ((mode, warm) in listOf(ColorizerMode.DEFAULT to true, ColorizerMode.V12_STANDARD to false)) {
                val out = colorizer.colorizeWithMode(input, mode)
                assertNull(colorizer.errorMessage)
                assertEquals(width to height, out.width to out.height)
                val p = out.getPixel(width / 2, height - 2)
                // Grey in, tinted out: sepia is warm (red over blue), the standard model cool.
                val tint = if (warm) Color.red(p) - Color.blue(p) else Color.blue(p) - Color.red(p)
                assertTrue("$mode ${width}x$height: ${Integer.toHexString(p)}", tint > 10)
                assertEquals(128.0, luma(p), 4.0)
                // The one-pixel line keeps the original's darkness at full resolution.
                assertTrue(luma(out.getPixel(width / 2, line)) < 20)
                assertEquals(Color.rgb(128, 128, 128), input.getPixel(width / 2, height - 2))
            }
        }
        colorizer.release()
    }

    @Test
    fun colorsATallPageInTilesDownToItsLastRow() {
        // Height over 1.8x the width: tiles of 420 rows, the last one pinned to the bottom edge.
        val input = page(300, 1200) { y -> if (y < 600) 96 else 160 }
        val out = colorizer.colorizeWithMode(input, ColorizerMode.DEFAULT)
        assertNull(colorizer.errorMessage)
        assertEquals(300 to 1200, out.width to out.height)
        for (y in listOf(0, 360, 400, 599, 600, 740, 1100, 1199)) {
            val p = out.getPixel(150, y)
            assertTrue("row $y: ${Integer.toHexString(p)}", Color.red(p) > Color.blue(p) + 10)
            assertEquals("row $y", if (y < 600) 96.0 else 160.0, luma(p), 4.0)
        }
        // A tall page under 400 rows is a single tile of its own height.
        val short = colorizer.colorizeWithMode(page(100, 300) { 96 }, ColorizerMode.DEFAULT)
        assertNull(colorizer.errorMessage)
        assertEquals(100 to 300, short.width to short.height)
        colorizer.release()
    }
}
