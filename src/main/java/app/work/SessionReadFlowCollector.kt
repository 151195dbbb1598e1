package app.work

import android.util.Log
import t0.q6_2

class SessionReadFlowCollector {

    /**
     * Emits the first of [states] that differs from [ConstraintsMet],
     * or [ConstraintsMet] when every state equals it.
     */
    suspend fun collectFirstNonFallback(
        collector: uq.j_2<ConstraintState>,
        states: Array<ConstraintState>
    ) {
        val fallback = ConstraintsMet
        // Exactly one value is emitted, and an empty array also emits the fallback.
        collector.emit(states.firstOrNull { it != fallback } ?: fallback)
    }

    /**
     * Runs [action] with the state held by [holder].
     */
    suspend fun runWithHeldState(
        holder: v8.c_2,
        action: suspend (q6_2) -> Unit
    ) {
        // holder.b must hold a q6_2, or the cast throws before action runs.
        action(holder.b as q6_2)
    }

    /**
     * Logs a failed read of the stored session data and emits empty preferences instead.
     */
    suspend fun emitReadError(collector: uq.j_2<o4.b_2>, error: Throwable) {
        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
        // Emits a replacement value rather than rethrowing, so collectors see the failure only as
        // this value.
        collector.emit(o4.b_2(true))
    }

}
