// Stub: declarations only, for a name that only the library cases of app.task.SuspendTask use; the
// app never reaches them.
package l0;

public final class o_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public o_2(Object capture, int kind) {
    }

    public native Object invoke(Object value);
}
