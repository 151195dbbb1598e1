// Stub: a minified name for Kotlin's ContinuationImpl, the frame of a suspend function (mapped in
// stubs/mapping.txt).
package wp;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
