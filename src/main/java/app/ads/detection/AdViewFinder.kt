package app.ads.detection

import android.view.View
import android.view.ViewGroup

class AdViewFinder {
    /** Returns the largest child of the view tagged "ads", or [view] when there is no such view. */
    fun findLargestAdView(view: View): View {
        val viewGroup = view.findViewWithTag<ViewGroup>("ads") ?: return view
        var largest: View = viewGroup
        // Starting at zero means children with zero measured area never win, so the tagged group
        // itself is returned.
        var area = 0
        for (i in 0 until viewGroup.getChildCount()) {
            val childAt = viewGroup.getChildAt(i)
            // Uses measured sizes, so a child not yet measured counts as zero.
            val measuredHeight = childAt.getMeasuredHeight() * childAt.getMeasuredWidth()
            if (measuredHeight > area) {
                largest = childAt
                area = measuredHeight
            }
        }
        return largest
    }
}
