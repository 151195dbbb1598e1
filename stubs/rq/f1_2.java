// Stub: declarations only, for a name that only WorkManager internals copied into the project use
// (app.work.ConstraintsTrackerKt); the app never reaches it.
package rq;

public interface f1_2 extends kotlinx.coroutines.Job {
}
