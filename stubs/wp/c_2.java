// Stub: declarations only, for names of the coroutine machinery that only library internals copied
// into the project use; the app never reaches them.
package wp;

public abstract class c_2 implements up.d_2 {
    public c_2(up.d_2 completion) {
    }

    public abstract Object invokeSuspend(Object result);
}
