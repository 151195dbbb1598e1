// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package qo

abstract class o_2 {
    abstract suspend fun e(sources: List<*>): Result<Any?>

    abstract fun g(file: java.io.File, argument: Any?)
    // For app.dispatch4.DispatchLambda's kind 8, declaration only.
    fun f(url: String): java.io.File? = throw UnsupportedOperationException("declared only")
}
