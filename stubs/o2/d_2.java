// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
// Also used by the library cases of app.task.SuspendTask, which the app never reaches.
package o2;

public class d_2 {
    public static native Object a(d_2 callback, android.view.ScrollCaptureSession session, Object bounds);

    public Offset e;
    public Holder c;

    public static final class Offset {
        public float b;

        public native void b(float value);
    }

    public static final class Holder {
        public androidx.compose.runtime.MutableState<Boolean> a;
    }
}
