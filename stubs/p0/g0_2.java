// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
// Also used by the library cases of app.task.SuspendTask, which the app never reaches.
package p0;

public class g0_2 {
    // For app.explorer.SwitchLambda, declarations only.
    public app.library.filter.p0_2 d;
    public androidx.compose.runtime.ParcelableSnapshotMutableState<?> j_3;
    public app.task.h1_2 f;
    public native boolean h();
    public native Value j();
    public static class Value {
        public Text a;
        public long b;
    }
    public static class Text {
        public String b;
    }
}
