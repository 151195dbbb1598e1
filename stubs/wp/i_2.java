// Stub: Kotlin's SuspendLambda under its minified name (mapped in stubs/mapping.txt), the base of
// the coroutine lambdas the recovered code writes out (create, invokeSuspend).
package wp;

public abstract class i_2 implements up.d_2 {
    public i_2(int arity, up.d_2 completion) {
    }

    public abstract up.d_2 create(Object value, up.d_2 completion);

    public abstract Object invokeSuspend(Object result);
}
