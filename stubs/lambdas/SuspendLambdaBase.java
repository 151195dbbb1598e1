// Stub: declarations only, for a name of the coroutine machinery (Kotlin's SuspendLambda) that only
// app.library.ui.CombineSuspendLambda and app.ads.coroutine.CoroutineBody use; nothing in the build constructs it.
package lambdas;

public abstract class SuspendLambdaBase implements continuations.SuspendContinuation {
    public SuspendLambdaBase(int arity, continuations.Continuation2 completion) {
    }

    public abstract Object invokeSuspend(Object result);

    public native continuations.SuspendContinuation create(Object value, continuations.SuspendContinuation completion);
}
