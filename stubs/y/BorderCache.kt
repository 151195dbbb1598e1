// Stub: declarations only, for a name that only app.dispatch4.DispatchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses: k builds the rounded border's draw block.
package y

fun k(
    fill: Boolean, brush: Any?, cornerRadius: Long, halfStroke: Float, strokeWidth: Float, topLeft: Long,
    borderSize: Long, stroke: Any?,
): Any = throw UnsupportedOperationException("declared only")
