// Stub: declarations only, for a name that only the library cases of app.task.SuspendTask use; the
// app never reaches them.
package n0;

public final class i_2 {
    public androidx.compose.runtime.MutableFloatState b;
}
