// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package p0;

public class x_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public x_2(kotlin.jvm.functions.Function4 flow, u0.n_2 state, Object value, int kind) {
    }

    // Declaration only, for app.work.ConstraintsTrackerKt (unreached).
    public x_2(Object tracker, Object spec, Object listener, Object value, int kind) {
    }

    // Declaration only, for SuspendTaskLambda's default case.
    public x_2(Object state, Object scope, Object value, int kind) {
    }
    // Declaration only: app.work.ConstraintsTrackerKt launches it as a coroutine block.
    public native Object invoke(Object scope, Object continuation);
}
