package app.coroutine

import java.net.HttpURLConnection
import kotlin.jvm.internal.Ref

/** Callback that either stores a boolean in a [Flag] or disconnects a captured [HttpURLConnection]. */
class ConnectionCallback private constructor(
    val kind: Int,
    var target: Any?,
) : (Any?) -> Unit {
    /**
     * Target starts null, so until it is set, kind 0 only casts the argument and stores nothing.
     */
    constructor() : this(0, null)
    constructor(box: Ref.ObjectRef<*>) : this(1, box)

    override fun invoke(o: Any?) {
        // Kind 0 requires a Boolean argument; kind 1 ignores the argument and disconnects whatever
        // connection the box holds.
        when (kind) {
            0 -> {
                val value = o as Boolean
                (target as Flag?)?.value = value
            }
            else -> ((target as Ref.ObjectRef<*>).element as HttpURLConnection?)?.disconnect()
        }
    }
}
