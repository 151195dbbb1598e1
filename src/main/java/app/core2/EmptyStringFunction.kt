/*
 * Turns any Number argument into an empty string; a non-Number argument fails the cast and throws.
 */
package app.core2

import kotlin.jvm.internal.Lambda

class EmptyStringFunction(arity: Int) : Lambda<String>(arity), Function1<Any, String> {
    override fun invoke(receiver: Any): String {
        (receiver as Number).toInt()
        return ""
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyStringFunction(1)
    }
}
