/*
 * A function reference to turnPage: invoking it casts the single argument to Number and calls
 * turnPage with the stored pager state and scope cast to PagerState and CoroutineScope, plus
 * pageCount, context and that Int.
 */
package app.reader

import android.content.Context
import kotlin.jvm.internal.FunctionReferenceImpl

class TurnPageLambda(
    val pagerState: h0.e_2,
    val pageCount: Int,
    val context: Context,
    val scope: wq.c_2,
    val variant: Int
) : FunctionReferenceImpl(
    1,
    kotlin.jvm.internal.k::class.java,
    "turnPage",
    "ReaderScreen\$lambda\$27\$0\$turnPage(Landroidx/compose/foundation/pager/PagerState;ILandroid/content/Context;Lkotlinx/coroutines/CoroutineScope;I)V",
    0
), Function1<Any?, Any?> {

    override fun invoke(index: Any?): Any? {
        // The three variant branches make the identical call, so variant does not change
        // behaviour; a null or non-Number argument makes the cast throw.
        when (variant) {
            0 -> {
                val page = (index as Number).toInt()
                turnPage(pagerState as androidx.compose.foundation.pager.PagerState, pageCount, context, scope as kotlinx.coroutines.CoroutineScope, page)
                return Unit
            }
            1 -> {
                val page = (index as Number).toInt()
                turnPage(pagerState as androidx.compose.foundation.pager.PagerState, pageCount, context, scope as kotlinx.coroutines.CoroutineScope, page)
                return Unit
            }
            else -> {
                val page = (index as Number).toInt()
                turnPage(pagerState as androidx.compose.foundation.pager.PagerState, pageCount, context, scope as kotlinx.coroutines.CoroutineScope, page)
                return Unit
            }
        }
    }
}
