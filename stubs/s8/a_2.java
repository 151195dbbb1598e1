// Stub: declarations only, for a name that only the library cases of app.task.SuspendTask use; the
// app never reaches them.
package s8;

public final class a_2 {
    public a_2(b_2 controller, kotlinx.coroutines.channels.ProducerScope<?> scope) {
    }

    public native void a(Object state);
}
