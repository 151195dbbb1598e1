// Stub: declarations only, for an invented name of Kotlin's CoroutineSingletons that only
// app.library.ui.CombineSuspendLambda uses; nothing in the build constructs it.
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
