// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package an

class d_2(p0: Int, p1: Any?, p2: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}
