// Stub: declarations only, for names that only BidMachine analytics internals copied into the project
// use (io.bidmachine.analytics.internal.reader.ReaderEvent); the app never reaches them.
package io.bidmachine.analytics.internal.request

import io.bidmachine.analytics.internal.core.CoroutineDispatchers
import io.bidmachine.analytics.internal.rule.ReaderError

enum class EventKind { Post }

internal abstract class EventBase(kind: EventKind, name: String, dispatchers: CoroutineDispatchers) {
    abstract fun serialize(): ByteArray?

    abstract fun self(): EventBase
}

object ErrorCode {
    external fun toProto(code: ReaderError.Code): ProtoCode

    class ProtoCode(val number: Int)
}
