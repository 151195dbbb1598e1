// Stub: declarations only, for a Compose name (interactions, ripple, slider thumb, offsets) that
// only the library cases of app.comic.EmitRouter use; the app never reaches them.
package p1;

public final class b_2 {
    public long a_5;

    public b_2(long a) {
    }

    public static native float f(long packed);

    public static native long h(long a, long b);
}
