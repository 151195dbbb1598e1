/*
 * A view that neither takes clicks nor focus, and whose watermark is set by handing a
 * WatermarkAction holding this view and the drawable to Dispatch.
 */
package app.core2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import fn.WatermarkAction
import threading.Dispatch

class WatermarkView(context: Context) : View(context) {
    init {
        isClickable = false
        isFocusable = false
    }

    fun setWatermark(drawable: Drawable) {
        Dispatch.execute(WatermarkAction(5, this, drawable))
    }
}
