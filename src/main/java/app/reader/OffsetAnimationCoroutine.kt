/*
 * Runs two animation steps in order: scaleAnimation goes to scalePosition unless scale is exactly
 * 1.0, then positionAnimation goes to the current offset plus the one packed in velocity, each
 * axis passed through v8.d_2.o with its ±maxX or ±maxY bounds. The label field records which step
 * a resume continues from, and create copies every captured value into the fresh instance that
 * invoke starts.
 */
package app.reader

class OffsetAnimationCoroutine(
    val scale: Float,
    val scaleAnimation: x.d_2,
    val scalePosition: Float,
    val positionAnimation: x.d_2,
    val velocity: Long,
    val maxX: Float,
    val maxY: Float,
    completion: up.d_2?
) : wp.i_2(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: up.d_2): up.d_2 {
        return OffsetAnimationCoroutine(scale, scaleAnimation, scalePosition, positionAnimation, velocity, maxX, maxY, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as kotlinx.coroutines.CoroutineScope, completion as up.d_2) as OffsetAnimationCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = vp.a_2.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                a2.d_2.L(result)
                // The test is exact, so a scale of 1.0001 still runs the scale step.
                if (scale != 1.0f) {
                    label = 1
                    if (scaleAnimation
                            .f(
                                scalePosition, this
                            ) === suspended
                    ) {
                        return suspended
                    }
                }
            }

            // Resuming here falls through to the offset step, as state 0 does when f does not
            // suspend.
            1 -> {
                a2.d_2.L(result)
            }

            2 -> {
                a2.d_2.L(result)
                return Unit
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        // Move the offset by the given delta, clamped to the allowed bounds
        val currentX = p1.b_2.e((positionAnimation.d() as p1.b_2).a_5)
        // Example: x part 50 in velocity, current x 200, maxX 220: the sum 250 goes to v8.d_2.o
        // with -220 and 220.
        val clampedX = v8.d_2.o(p1.b_2.e(velocity) + currentX, -maxX, maxX)
        val currentY = p1.b_2.f((positionAnimation.d() as p1.b_2).a_5)
        val targetY = p1.b_2.f(velocity) + currentY
        val packedOffset = a.a_2.c(clampedX, v8.d_2.o(targetY, -maxY, maxY))
        val toOffset = p1.b_2(packedOffset)
        label = 2
        if (positionAnimation
                .f(
                    toOffset, this
                ) === suspended
        ) {
            return suspended
        }
        return Unit
    }
}
