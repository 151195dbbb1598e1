package compose.controls

import kotlin.jvm.internal.Lambda
import p2.j_2
import p2.q_2
import p2.u_2

/**
 * Sets the semantics key [q_2.e] to [Unit] on the given receiver.
 */
class UnitFunction(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * Any argument that is not both a u_2 and a j_2 fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val receiver = p1 as u_2
        (receiver as j_2).c(q_2.e, Unit)
        return Unit
    }

    companion object {
        /**
         * The function holds no state, so one instance is reused.
         */
        @JvmField
        val INSTANCE = UnitFunction(1)
    }

}
