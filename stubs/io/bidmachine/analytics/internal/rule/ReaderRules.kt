// Stub: declarations only, for names that only BidMachine analytics internals copied into the project
// use (io.bidmachine.analytics.internal.reader.ReaderEvent); the app never reaches them.
package io.bidmachine.analytics.internal.rule

class ReaderError(val name: String, val code: Code, val description: String?) {
    enum class Code { READER_NO_CONTENT, READER_NO_ACCESS, READER_INVALID }
}

class ReaderFailure : Exception()

class RuleEntry(val selector: Selector, val error: ReaderError?, val timestamp: Long) {
    sealed class Selector {
        class General(val tag: String?, val path: String?) : Selector()

        class Pur(val tag: String?, val path: String?, val shouldReport: Boolean, val query: String?) : Selector()
    }
}
