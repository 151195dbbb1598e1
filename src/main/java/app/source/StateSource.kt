package app.source

import app.library.ui.notReached
import kotlinx.coroutines.flow.Flow

/*
 * Declaration only, for app.coroutine.CoroutineBodies (collectSourceUpdates, which nothing calls):
 * a source that exists nowhere else, with the member it reads. Nothing in the app constructs it.
 */
class StateSource {
    val updates: Flow<Any?> get() = notReached()
}
