// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package o2;

public class d_2 {
    public static native Object a(d_2 callback, android.view.ScrollCaptureSession session, Object bounds);
}
