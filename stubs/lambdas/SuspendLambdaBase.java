// Stub: declarations only, for a name of the coroutine machinery (Kotlin's SuspendLambda) that only
// app.library.ui.CombineSuspendLambda uses; nothing in the build constructs it.
package lambdas;

public abstract class SuspendLambdaBase {
    public SuspendLambdaBase(int arity, continuations.Continuation2 completion) {
    }

    public abstract Object invokeSuspend(Object result);
}
