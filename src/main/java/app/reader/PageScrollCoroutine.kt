/*
 * Switches forwardState to stage, first scrolling pagerState to a matching page when the two
 * differ; when they already match, nothing is scrolled or written. Label 1 is the resume after
 * h0.c0_2.s suspended, where only the store of stage is left.
 */
package app.reader

class PageScrollCoroutine(
    val stage: Boolean,
    val pagerState: h0.e_2,
    val pageCount: Int,
    val forwardState: x0.v0_2,
    completion: up.d_2?
) : wp.i_2(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: up.d_2): up.d_2 {
        return PageScrollCoroutine(stage, pagerState, pageCount, forwardState, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as kotlinx.coroutines.CoroutineScope, completion as up.d_2) as PageScrollCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = vp.a_2.COROUTINE_SUSPENDED
        val currentLabel = label
        val forward = stage
        val valueMutableState = forwardState
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            a2.d_2.L(result)
            valueMutableState.setValue(forward)
        } else {
            a2.d_2.L(result)
            if ((valueMutableState.getValue() as Boolean) != forward) {
                val wasForward = valueMutableState.getValue() as Boolean
                // Leaving true doubles the current page, which is then used as is; entering true
                // halves it: 7 becomes 14 one way, 14 becomes 7 the other, and an odd 7 halves to
                // 3.
                val page =
                    if (wasForward) {
                        pagerState.j() * 2
                    } else {
                        pagerState.j()
                    }

                // v8.d_2.p also gets 0 and pageCount - 1, which is -1 when pageCount is 0.
                val targetPage =
                    v8.d_2.p(
                        if (forward) page / 2 else page,
                        0,
                        pageCount - 1
                    )

                label = 1
                if (h0.c0_2.s(
                        pagerState,
                        targetPage,
                        this
                    ) === suspended) {
                    return suspended
                }
                // This store runs only if s did not suspend; otherwise the label 1 branch makes it
                // on resume.
                valueMutableState.setValue(forward)
            }
        }
        return Unit
    }
}
