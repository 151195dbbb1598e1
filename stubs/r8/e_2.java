// Stub: declarations only, for a name that only the library cases of app.task.SuspendTask use; the
// app never reaches them.
package r8;

public final class e_2 {
    public long b;
}
