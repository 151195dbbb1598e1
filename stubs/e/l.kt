// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package e

class l(kind: Int, completed: kotlin.jvm.internal.Ref.BooleanRef, completion: Any?) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.flow.FlowCollector<Any?>, p2: Throwable?): Unit = throw UnsupportedOperationException()
}
