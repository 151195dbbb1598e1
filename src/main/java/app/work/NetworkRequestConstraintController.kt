package app.work

import android.net.ConnectivityManager
import androidx.work.impl.model.WorkSpec
import p0.x_2

/**
 * Constraint controller for work specs that carry a network request.
 */
class NetworkRequestConstraintController(val connectivityManager: ConnectivityManager) : s8.d_2 {
    val delayMs: Long = DELAY_MS

    override fun a(constraints: m8.d_2): uq.c_2<ConstraintState> = uq.v0_2.h(x_2(constraints, this, null, 6))

    override fun b(spec: WorkSpec): Boolean {
        // This should never be called on this Controller
        if (c(spec)) {
            // Throws for every spec that c accepts; any other spec gets false.
            throw IllegalStateException("isCurrentlyConstrained() must never be called on" + "NetworkRequestConstraintController. isCurrentlyConstrained() is called " + "only on older platforms where NetworkRequest isn't supported")
        }
        return false
    }

    /**
     * A spec is handled here only when its constraints carry a network request; with a null
     * request this controller does not track it.
     */
    override fun c(workSpec: WorkSpec): Boolean = workSpec.j.a() != null
}
