// Stub: declarations only, for an invented name of Kotlin's ResultKt that only
// app.library.ui.CombineSuspendLambda uses; nothing in the build constructs it.
package results;

public final class ResultKt {
    public static native void throwOnFailure(Object result);
}
