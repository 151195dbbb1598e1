// Stub: declarations only, for names that only BidMachine analytics internals copied into the project
// use (io.bidmachine.analytics.internal.reader.ReaderEvent); the app never reaches them.
package io.bidmachine.analytics.internal.core

object ProtoHelper {
    external fun toTimestamp(timeMs: Long): Any?

    external fun toStringValue(value: String?): Any

    external fun toBoolValue(value: Boolean): Any
}

object ValueMapper {
    external fun describe(error: Throwable): String?
}
