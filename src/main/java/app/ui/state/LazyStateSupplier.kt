/*
 * Supplies a value read lazily from a holder, shaped by selector. Selector 0 keeps back stack
 * entries whose destination navigator is named composable, 1 to 3 return the value cast to
 * LongValue or a nullable Float, and any other selector tests whether the value, as a number, is
 * above zero.
 */
package app.ui.state

import h7.BackStackEntry
import p0.ConfigDefaults
import p1.LongValue
import x.DimensionKey
import x0.LazyHolder
import kotlin.jvm.internal.Lambda

internal class LazyStateSupplier(
    @JvmField val source: LazyHolder<*>,
    @JvmField val selector: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                // If the value has another type, the cast fails with ClassCastException when
                // invoke runs.
                val entries = source.value as List<BackStackEntry>
                entries.filter { entry -> entry.destination.navigatorName == "composable" }
            }
            1 -> {
                source.value as LongValue
            }
            2 -> {
                val key: DimensionKey = ConfigDefaults.defaultKey
                source.value as LongValue
            }
            3 -> {
                source.value as Float?
            }
            4 -> {
                (source.value as Number).toFloat() > 0f
            }
            else -> {
                (source.value as Number).toFloat() > 0f
            }
        }
    }
}
