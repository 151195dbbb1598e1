// Stub: declarations only, for a name that only the library cases of app.task.SuspendTask use; the
// app never reaches them.
package an;

public final class j_2 {
    public j_2(Object scope, Object capture, kotlin.coroutines.Continuation<?> completion, int kind) {
    }
}
