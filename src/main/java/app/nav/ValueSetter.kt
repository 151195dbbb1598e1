/*
 * Serves as a one-argument callback that writes whatever it receives into a single state holder,
 * with variant choosing the cast applied first. Most variants store the value as is, so passing
 * the wrong type raises ClassCastException. Variant 20 filters, 23 and 24 rewrap, and any number
 * outside 0 to 24 ignores the argument and flips the stored flag.
 */
package app.nav

import app.reader.unboxBoolean
import x0.v0_2

/** Stores the received value in [state]; variant 20 only accepts digits and the last variant toggles the flag. */
class ValueSetter(val state: v0_2, val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                state.value = o as String
            }
            1 -> {
                state.value = o as Float
            }
            2 -> {
                state.value = o as x2.z_2
            }
            3 -> {
                state.value = o as String
            }
            4 -> {
                state.value = o as String
            }
            5 -> {
                state.value = o as String
            }
            6 -> {
                state.value = o as String
            }
            7 -> {
                state.value = o as String
            }
            8 -> {
                state.value = o as String
            }
            9 -> {
                state.value = o as String
            }
            10 -> {
                state.value = o as String
            }
            11 -> {
                state.value = o as Boolean
            }
            12 -> {
                state.value = o as Boolean
            }
            13 -> {
                state.value = o as String
            }
            14 -> {
                state.value = o as String
            }
            15 -> {
                state.value = o as Boolean
            }
            16 -> {
                state.value = o as Boolean
            }
            17 -> {
                state.value = o as String
            }
            18 -> {
                state.value = o as String
            }
            19 -> {
                state.value = o as String
            }
            20 -> {
                val text = o as String
                // Only digit-only input is stored
                if (text.all { Character.isDigit(it) }) {
                    state.value = text
                }
                return Unit
            }
            21 -> {
                state.value = o as Boolean
            }
            22 -> {
                state.value = o as String
            }
            23 -> {
                // Only the packed field a is kept: the stored value is a fresh d3.j_2 built from
                // it, not the received object.
                val packed = (o as d3.j_2).a
                state.value = d3.j_2(packed)
            }
            24 -> {
                val packed = (o as d3.j_2).a
                state.value = d3.j_2(packed)
            }
            else -> {
                // The argument is not read. The current value is unboxed as a Boolean and its
                // negation written back, so true becomes false and false becomes true.
                state.value = !unboxBoolean(state)
            }
        }
        return Unit
    }
}
