/*
 * Formats a map entry as its key, a ' : ' separator and its value, expanding array values through
 * Arrays.toString so their elements appear.
 */
package app.dispatch4

import java.util.Arrays
import kotlin.jvm.internal.Lambda

object EntryFormatter : Lambda<CharSequence>(1), Function1<Map.Entry<*, *>, CharSequence> {
    override fun invoke(it: Map.Entry<*, *>): CharSequence {
        // Format entry to string

        val key = it.key as String
        var value = it.value

        val builder = a2.a_2.x(key, " : ")
        if (value is Array<*>) {
            value = Arrays.toString(value)
        }

        return builder.append(value).toString()
    }
}
