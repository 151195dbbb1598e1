package app.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.database.u_2
import s2.y_2

/**
 * Adds no margin and only moves the drawing of the layout's last line, and only when that line was
 * ellipsized.
 */
class EllipsisMarginSpan : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = 0

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout == null || p == null) return
        val line = layout.getLineForOffset(start)
        // Every line except the final one of the layout returns here unchanged.
        if (line != layout.lineCount - 1) return
        // Read only; the value is not used.
        y_2.a
        if (layout.getEllipsisCount(line) <= 0) return
        // Shift the last, ellipsized line by the padding on both of its sides.
        val width = u_2.r(layout, line, p) + u_2.s(layout, line, p)
        // Zero padding means there is nothing to shift, so the canvas is left untouched.
        if (width == 0f) return
        c!!.translate(width, 0f)
    }
}
