// Stub: declarations only, for a name that only the library cases of app.task.SuspendTask use; the
// app never reaches them.
package m7;

public final class a_2 {
    public Inner a;

    public static final class Inner {
        public native void i(android.net.Uri uri);
    }
}
