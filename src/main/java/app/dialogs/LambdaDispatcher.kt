/*
 * Dispatches on a fixed selector to one of several two-argument operations, so one class serves as
 * many function values. Selectors 0 and 1 draw the time-verification title and description used in
 * AdDialogs. Selectors 2 through 7 and the fallback act as fold steps: they join strings, merge a
 * coroutine context element, count elements, find the first thread-context element, or record
 * thread-context updates.
 */
package app.dialogs

import c3.i_2
import com.eldetia.komxreader.R
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations
import io.bidmachine.d1_2
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.json.JSONObject
import androidx.compose.material3.Typography
import t0.h8_2
import t0.z7_2
import up.c_2
import wq.w_2
import androidx.compose.runtime.Composer
import x0.p_2

class LambdaDispatcher(private val selector: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(acc: Any?, e: Any?): Any? {
        return when (selector) {
            0 -> {
                val composer = acc as Composer
                // Skip when the composer reports nothing to recompose.
                if (((e as Int) and 3) == 2 && (composer as p_2).x()) {
                    (composer as p_2).L()
                } else {
                    val text = d1_2.m0(R.string.time_verification_failed, composer)
                    val style = ((composer as p_2).k(h8_2.a) as Typography).headlineSmall
                    z7_2.b(text, null, 0L, 0L, null, 0L, i_2(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 65022)
                }
                Unit
            }
            1 -> {
                val composer = acc as Composer
                if (((e as Int) and 3) == 2 && (composer as p_2).x()) {
                    (composer as p_2).L()
                } else {
                    val text = d1_2.m0(R.string.time_verification_desc, composer)
                    val style = ((composer as p_2).k(h8_2.a) as Typography).bodyMedium
                    z7_2.b(text, null, 0L, 0L, null, 0L, i_2(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 65022)
                }
                Unit
            }
            // Joins items with ", ": an empty acc and e 5 give "5", then "5" and 6 give "5, 6".
            2 -> if ((acc as String).isEmpty()) e.toString() else "$acc, $e"
            3 -> {
                e as CoroutineContext.Element

                // If acc held only e's key, the result is e alone.
                val minusKey = (acc as CoroutineContext).minusKey(e.key)
                if (minusKey === EmptyCoroutineContext) e
                else {
                    // Keep the continuation interceptor as the outermost element.
                    val interceptor = minusKey[ContinuationInterceptor]
                    if (interceptor == null) c_2(e, minusKey)
                    else {
                        val left = minusKey.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) c_2(interceptor, e)
                        else c_2(interceptor, c_2(e, left))
                    }
                }
            }
            4 -> TimeoutConfigurations.a(acc as JSONObject, e as Int)
            5 -> (acc as Int) + 1
            // Counts thread-context elements. From 0, the first one returns that element itself,
            // the next sees a non-Int acc and returns 2, then 3, and so on.
            6 -> if (e !is ThreadContextElement<*>) acc else (acc as? Int ?: 1).let { if (it == 0) e else it + 1 }
            // Keeps the first thread-context element found and ignores later ones.
            7 -> (acc as ThreadContextElement<*>?) ?: (e as? ThreadContextElement<*>)
            else -> {
                val state = acc as w_2

                // Each thread-context element is given state.a. Its returned old value and the
                // element are stored at the same index state.d, which then advances by one.
                if (e is ThreadContextElement<*>) {
                    val oldValue = e.updateThreadContext(state.a)
                    val index = state.d
                    state.b[index] = oldValue
                    state.d = index + 1
                    state.c[index] = e
                }

                state
            }
        }
    }
}
