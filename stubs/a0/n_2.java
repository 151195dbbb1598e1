// Stub: declarations only, for a name that only the library cases of app.task.SuspendTask use; the
// app never reaches them.
package a0;

public final class n_2 {
}
