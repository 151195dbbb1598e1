/*
 * Shared function object that ignores its first argument, casts the second to a0_2 and returns a
 * list of the two values b.g() and c.g() of its d.
 */
package app.render

import app.render.a0_2
import j.a_2 as ListFactory

class ColumnSizeMapper : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, draggingX: Any?): Any? {
        val state = draggingX as a0_2
        return ListFactory.x0(arrayOf(
            state.d.b.g(),
            state.d.c.g()
        ))
    }

    companion object {
        @JvmField
        val INSTANCE = ColumnSizeMapper()
    }
}
