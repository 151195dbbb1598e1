/*
 * Function object whose kind picks the work. Kind 0 appends z0_2 entries for two consecutive
 * column indices to an m0_2 list. Kind 1 subtracts index from a v_2 value. Any other kind looks up
 * o1.d_2.C by index and falls back to false.
 */
package app.render

import app.render.a0_2
import g0.m0_2
import g0.p0_2
import g0.z0_2
import kotlin.jvm.functions.Function1

class CommandAction(private val index: Int, private val kind: Int) : Function1<Any?, Any?> {

    /**
     * Always builds a kind 0 action; the state argument is not stored.
     */
    constructor(state: a0_2, index: Int) : this(index, 0)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val subscript = p1 as m0_2
                val ob = h1.t_2.c()
                val snapshotId = ob?.f()
                val acquired = h1.t_2.d(ob)
                h1.t_2.f(ob, acquired, snapshotId)

                // Covers columns index and index + 1, so index 4 adds entries for 4 and 5; an
                // iteration adds nothing when outerScope is null.
                for (i in 0 until 2) {
                    val columnIndex = index + i

                    val newProxy = p0_2.a_5
                    val outerScope = subscript.b.c
                    if (outerScope != null) {
                        val r = z0_2(outerScope, columnIndex, newProxy, subscript.b.b)
                        subscript.a.add(r)
                    }
                }
                return Unit
            }

            1 -> {
                val wireBubble = p1 as f0.v_2
                // For example, a = 10 with index 3 yields 7.
                return wireBubble.a - index
            }

            2 -> {
                val bitmapOrBlob = p1 as o1.s_2
                val wValue = o1.d_2.C(bitmapOrBlob, index)
                return wValue ?: false
            }

            else -> {
                val field = p1 as o1.s_2
                val qValue = o1.d_2.C(field, index)
                return qValue ?: false
            }
        }
    }
}
