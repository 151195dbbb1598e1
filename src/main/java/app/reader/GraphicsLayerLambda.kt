/*
 * Copies the two states onto the graphics layer it is given: the scale value goes to l and m, and
 * parts e and f of the packed offset go to w and J.
 */
package app.reader

class GraphicsLayerLambda(
    val scaleState: x.d_2,
    val offsetState: x.d_2,
    val variant: Int
) : Function1<Any?, Any?> {

    override fun invoke(layer: Any?): Any? {
        val variant = this.variant
        val graphicsLayer = layer as q1.t0_2
        // Variant 0 sets them on every call; any other variant sets nothing unless the scale is
        // above 1.01, so a scale of 1.005 leaves the layer as this call found it.
        when (variant) {
            0 -> {
                graphicsLayer.l((scaleState.d() as Number).toFloat())
                graphicsLayer.m((scaleState.d() as Number).toFloat())
                graphicsLayer.w(p1.b_2.e((offsetState.d() as p1.b_2).a_5))
                graphicsLayer.J(p1.b_2.f((offsetState.d() as p1.b_2).a_5))
                return Unit
            }
            else -> {
                // Transform is only applied while zoomed in
                if ((scaleState.d() as Number).toFloat() > 1.01f) {
                    graphicsLayer.l((scaleState.d() as Number).toFloat())
                    graphicsLayer.m((scaleState.d() as Number).toFloat())
                    graphicsLayer.w(p1.b_2.e((offsetState.d() as p1.b_2).a_5))
                    graphicsLayer.J(p1.b_2.f((offsetState.d() as p1.b_2).a_5))
                }
                return Unit
            }
        }
    }
}
