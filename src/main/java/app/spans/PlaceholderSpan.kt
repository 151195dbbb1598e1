/*
 * Reserves a zero-size slot in text. getSize copies the paint's font metrics into the line's
 * metrics and returns a width of 0, while draw paints nothing. getSize must run before getHeight,
 * which throws until then.
 */
package app.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class PlaceholderSpan : ReplacementSpan() {

    private var laidOut = false
    private lateinit var fontMetrics: Paint.FontMetricsInt

    private var width: Int = 0
    private var height: Int = 0

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        laidOut = true
        paint.textSize
        fontMetrics = paint.fontMetricsInt

        // A line whose descent does not exceed its ascent has no height and is refused.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            throw IllegalArgumentException("Invalid fontMetrics: line height can not be negative.")
        }

        width = ceil(0f).toInt()
        height = ceil(0f).toInt()

        if (fm != null) {
            fm.ascent = fontMetrics.ascent
            fm.descent = fontMetrics.descent
            fm.leading = fontMetrics.leading
            // Raises the ascent to at least the span height above the baseline. With height 0, an
            // ascent of -20 is kept because -20 is not greater than 0.
            if (fm.ascent > -getHeight()) {
                fm.ascent = -getHeight()
            }
            fm.top = min(fontMetrics.top, fm.ascent)
            fm.bottom = max(fontMetrics.bottom, fm.descent)
        }
        if (!laidOut) { throw IllegalStateException("PlaceholderSpan is not laid out yet.") }
        return width
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
    }

    fun getFontMetrics(): Paint.FontMetricsInt = fontMetrics

    fun getHeight(): Int {
        if (!laidOut) { throw IllegalStateException("PlaceholderSpan is not laid out yet.") }
        return height
    }
}
