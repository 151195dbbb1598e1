// Stub: declarations only, for an invented name of a five-argument suspend function type that only
// app.library.ui.CombineSuspendLambda uses; nothing in the build constructs it.
package functions;

public interface SuspendFunction5 {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object continuation);
}
