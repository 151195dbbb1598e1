// Stub: declarations only, for a name that only the library cases of app.task.SuspendTask use; the
// app never reaches them.
package s8;

public final class b_2 {
    public Tracker a;

    public static final class Tracker {
        public Object c;
        public java.util.LinkedHashSet<Object> d;
        public Object e;

        public native Object a();

        public native void c();
    }
}
