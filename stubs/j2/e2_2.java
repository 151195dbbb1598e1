// Stub: declarations only, for a name that only the library cases of app.task.SuspendTask use; the
// app never reaches them.
package j2;

public final class e2_2 {
    public static native Object a(n0.q_2 state, a0.n_2 value);
}
