// Stub: declarations only, for Compose's Offset as the minified code uses it (the reader's pending
// zoom and slider lambdas, the library cases of app.comic.EmitRouter; unreached): its packed value
// a_5, x (e), y (f), minus (h), times (j).
package p1;

public final class b_2 {
    public long a_5;

    public static native float e(long offset);

    public static native float f(long offset);

    public static native long h(long offset, long other);

    public static native long j(float factor, long offset);

    public b_2(long packed) {
    }
}
