// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// scope observers of package events, app.media.MediaBitmapLoader); the app never reaches them.
package app.icons

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatchers {
    fun dispatcher(): CoroutineDispatcher

    fun main(): CoroutineDispatcher

    fun default(): CoroutineDispatcher

    fun io(): CoroutineDispatcher
}
