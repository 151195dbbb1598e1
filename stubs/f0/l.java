// Stub: declarations only, for a name that only the library cases of app.task.SuspendTask use; the
// app never reaches them.
package f0;

public final class l implements kotlin.jvm.functions.Function0<Object> {
    public l(int kind, Object first, Object second) {
    }

    public native Object invoke();
}
