// Stub: an invented name for kotlin's SuspendLambda, the base of suspend lambdas (mapped in
// stubs/mapping.txt).
package continuation;

public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambdaBase(int arity, coroutines.Continuation2 completion) {
        super(arity, completion);
    }
}
