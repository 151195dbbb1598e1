package app.ads

import android.net.Uri
import app.library.ui.notReached
import concurrency.CoroutineDispatchers
import content.UriMetadata

/**
 * Declarations only, for the ad cases of runBackgroundAction (BackgroundActionCoroutine.kt) and
 * for runContentUriTask and runContentUriMetaTask: ad SDK task types and helpers that exist
 * nowhere. Nothing in the app constructs these tasks or calls those functions.
 */
abstract class AdRequestTask {
    val owner: Any? get() = notReached()
    val dispatchers: CoroutineDispatchers get() = notReached()

    fun load(): Result<Any?> = notReached()
}

abstract class AdLoadJob {
    val owner: Owner get() = notReached()
    val dispatchers: CoroutineDispatchers get() = notReached()

    fun load(): Result<Any?> = notReached()

    interface Owner {
        fun release(job: AdLoadJob)
    }
}

interface TaskHandler {
    fun handleTask(task: AdRequestTask)
}

fun createStreamAdProcessor(task: AdRequestTask, uri: Uri, kind: Int): Any? = notReached()

fun dispatchParallelAd(job: AdLoadJob, uri: Uri?, metadata: UriMetadata?, kind: Int): Any? = notReached()
