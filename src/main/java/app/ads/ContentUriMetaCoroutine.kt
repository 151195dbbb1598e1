package app.ads

import android.net.Uri
import content.UriMetadata
import kotlinx.coroutines.withContext

// Phase 0 loads the content Uri with its metadata; any other phase loads it on the
// io dispatcher and hands the result (or its absence) over on the main dispatcher.
suspend fun runContentUriMetaTask(adAiHooksAdapter: AdLoadJob, phase: Int): Any? {
    when(phase) {
        0 -> {
            val ad = adAiHooksAdapter.load()
            return ad.getOrNull()
        }
        else -> {
            val dispatchers = adAiHooksAdapter.dispatchers
            // Phase 0 runs on the io dispatcher and yields a Pair of Uri and metadata, either of
            // which may be null.
            val ad = withContext(dispatchers.io()) { runContentUriMetaTask(adAiHooksAdapter, 0) } as Pair<*, *>?
            if (ad != null) {
                val uri = ad.first as Uri?
                val metadata = ad.second as UriMetadata?
                withContext(dispatchers.main()) { dispatchParallelAd(adAiHooksAdapter, uri, metadata, 0) }
            } else {
                // With no result, the job goes to runBackgroundAction phase 1, which releases it
                // through its owner.
                withContext(dispatchers.main()) { runBackgroundAction(1, adAiHooksAdapter) }
            }
            return Unit
        }
    }
}
