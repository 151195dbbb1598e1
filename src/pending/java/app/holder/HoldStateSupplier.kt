/*
 * Produces a value from a hold registry on demand, chosen by the kind code fixed at construction.
 * Each invoke call evaluates anew, so snapshots and reports reflect the registry at call time.
 */
package app.holder

import dispatch.RoomFlow
import kotlin.jvm.internal.Lambda
import registry.HoldRegistry
import registry.HoldSnapshot
import scope.Scopes

// One lambda body per kind: the registry itself, a snapshot, a debug report, or a new scope.
class HoldStateSupplier(
    @JvmField val holder: HoldRegistry,
    @JvmField val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // Kinds 0 to 2 have fixed branches; any other value, negative included, builds a new
        // scope.
        return when (kind) {
            0 -> holder
            1 -> HoldSnapshot(holder.provider, holder.tracker)
            2 -> buildString {
                append("Holder stat:")
                // The empty check and the loop both run under holder.lock, so they see one
                // consistent state.
                synchronized(holder.lock) {
                    if (holder.holds.isEmpty()) {
                        append("\n No active holds")
                    } else {
                        for ((key, tokens) in holder.holds) {
                            // For example, key a with tokens x and y appends "File: a" then
                            // "Holders: [x, y]".
                            append("\nFile: $key\nHolders: [${tokens.joinToString(", ")}]")
                        }
                    }
                }
            }
            else -> Scopes.create(RoomFlow.combine(Scopes.newContext(), holder.provider.context()))
        }
    }
}
