package app.database

import app.library.ui.notReached

/*
 * Declarations only, for app.coroutine.CoroutineBodies (refreshRoom and syncStore, which nothing
 * calls): two stores that exist nowhere else, with the member each call site calls. Nothing in the
 * app constructs them.
 */
class LocalStore {
    suspend fun refresh(): Unit = notReached()
}

class StoreSync {
    suspend fun sync(): Unit = notReached()
}
