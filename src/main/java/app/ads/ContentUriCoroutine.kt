package app.ads

import android.net.Uri
import kotlinx.coroutines.withContext

// Phase 0 loads the content Uri; any other phase loads it on the io dispatcher
// and hands the result (or its absence) over on the main dispatcher.
suspend fun runContentUriTask(adAiHooksAdapter: AdRequestTask, phase: Int): Any? {
    when(phase) {
        0 -> {
            val ad = adAiHooksAdapter.load()
            return ad.getOrNull()
        }
        else -> {
            val dispatchers = adAiHooksAdapter.dispatchers
            // Recursing with phase 0 runs the load on the io dispatcher. A null result means
            // getOrNull found no Uri.
            val ad = withContext(dispatchers.io()) { runContentUriTask(adAiHooksAdapter, 0) } as Uri?
            if (ad != null) {
                withContext(dispatchers.main()) { createStreamAdProcessor(adAiHooksAdapter, ad, 0) }
            } else {
                // When no Uri is found, the task goes to runBackgroundAction phase 0, which
                // removes it from its owner's pending queue.
                withContext(dispatchers.main()) { runBackgroundAction(0, adAiHooksAdapter) }
            }
            return Unit
        }
    }
}
