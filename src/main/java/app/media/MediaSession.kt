// Declarations only: names that only app.tasks.RunnableTask (R8-merged ad SDK and library
// runnables, unreached) uses; nothing in the app constructs these.
package app.media

interface DrmSession {
    fun release(eventDispatcher: Any?)
}

interface SampleBuffer {
    val eventDispatcher: Any?
    var drmSession: DrmSession?
    var format: Any?

    fun reset(resetUpstreamFormat: Boolean)
}

interface ExtractorHolder {
    var extractor: Any?
    var input: Any?
}

interface MediaSession {
    val sampleBuffers: Array<SampleBuffer>
    val extractorHolder: ExtractorHolder
}
