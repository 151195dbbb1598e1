// Stub: declarations only, for names of the coroutine machinery that only ad SDK internals copied
// into the project use; the app never reaches them.
package suspension;

public abstract class SuspendContinuation implements continuation.Continuation2 {
    public SuspendContinuation(continuation.Continuation2 completion) {
    }

    public abstract Object invokeSuspend(Object result);
}
