// Stub: a minified name for Kotlin's ContinuationImpl, the frame of a suspend function (mapped in
// stubs/mapping.txt). Library internals copied into the project hand it their completion under the
// minified name of Continuation (up.d_2, mapped too).
package wp;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    public c_2(up.d_2 completion) {
        super(null);
    }
}
