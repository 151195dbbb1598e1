// Stub: declarations only, for a Compose name (interactions, ripple, slider thumb, offsets) that
// only the library cases of app.comic.EmitRouter use; the app never reaches them.
package i2;

public final class f_2 {
    public static native void n(Object node);

    public static native Invalidator t(Object node);

    public static final class Invalidator {
        public native void B();
    }
}
