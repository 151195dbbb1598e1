// Stub: declarations only, for names of the coroutine machinery that only ad SDK internals copied
// into the project use; the app never reaches them.
package lambdas;

public abstract class ContinuationImpl {
    public ContinuationImpl(continuations.Continuation2 completion) {
    }

    public abstract Object invokeSuspend(Object result);
}
