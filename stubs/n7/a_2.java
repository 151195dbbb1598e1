// Stub: declarations only, for a name that only the library cases of app.task.SuspendTask use; the
// app never reaches them.
package n7;

public final class a_2 {
    public Inner a;

    public static final class Inner {
        public native Object c(p7.b_2 value);
    }
}
