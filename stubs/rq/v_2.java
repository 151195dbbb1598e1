// Stub: declarations only, for a name that only WorkManager internals copied into the project use
// (app.work.ConstraintsTrackerKt); the app never reaches it.
package rq;

public interface v_2 extends kotlin.coroutines.CoroutineContext {
}
