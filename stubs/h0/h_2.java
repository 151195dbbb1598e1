// Stub: declarations only, for a name that only the library cases of app.task.SuspendTask use; the
// app never reaches them.
package h0;

public final class h_2 {
    public h_2(int kind, Object capture, kotlin.coroutines.Continuation<?> completion) {
    }
}
