// Stub: declarations only, for a name that only the library cases of app.task.SuspendTask use; the
// app never reaches them.
package r7;

public final class n0_2 {
    public static native void b(n0_2 value);
}
