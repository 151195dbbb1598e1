// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package bo

abstract class k {
    lateinit var d: Lazy<Any?>

    abstract suspend fun j(request: a.a_2, argument: Any?): Result<Any?>

    abstract suspend fun l(source: io.c1_2, argument: Any?): Result<Any?>

    companion object {
        fun a(loader: k): Throwable = throw UnsupportedOperationException()

        fun b(loader: k, callback: Any?, error: Any?): Unit = throw UnsupportedOperationException()

        fun c(loader: k, callback: Any?, value: Any?): Unit = throw UnsupportedOperationException()
    }
}
