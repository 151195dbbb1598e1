/*
 * Hands each fling to a delegate after passing the initial velocity to v8.d_2.o with -limit and
 * limit, limit being density.j0(12000f), and returns the delegate's result as a Float. In state 0
 * of label, the method prepares the velocity and calls the delegate; state 1 takes the result
 * after the delegate suspended.
 */
package app.reader

import app.ads.coroutine.l1_2

class DensityFlingBehavior(
    val density: d3.b_2,
    delegate: a0.q_2
) :
    a0.b1_2 {
    val delegate: a0.b1_2 = delegate

    override fun a(scope: l1_2, initialVelocity: Float, continuation: wp.c_2): Any? {
        // Resume with the running frame or start a new one
        val frame: ScrollContinuation
        // A set high bit in label marks a resume of this same frame; clearing it lets the when
        // below see the saved state.
        if (continuation is ScrollContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ScrollContinuation(this, continuation)
        }
        var result = frame.result
        val suspended = vp.a_2.COROUTINE_SUSPENDED
        when (frame.label) {
            0 -> {
                a2.d_2.L(result)
                val maxVelocity = density.j0(12000f)
                val clampedVelocity = v8.d_2.o(initialVelocity, -maxVelocity, maxVelocity)
                frame.label = 1
                result = delegate.a(scope, clampedVelocity, frame)
                if (result === suspended) {
                    return suspended
                }
            }

            1 -> {
                a2.d_2.L(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return (result as Number).toFloat()
    }
}
