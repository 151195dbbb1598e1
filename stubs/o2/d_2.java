// Stub: declarations only, for a name that only the library cases of app.task.SuspendTask use; the
// app never reaches them.
package o2;

public final class d_2 {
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
