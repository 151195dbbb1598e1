// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package r7;

public class b0_2 implements kotlin.coroutines.CoroutineContext {
    public b0_2(Object dispatcher) {
    }
    public native <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key);
    public native <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation);
    public native kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context);
    public native kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key);
}
