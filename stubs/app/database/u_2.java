// Stub: declarations only, for names that only Compose internals copied into the project use; the
// app never reaches them.
package app.database;

public final class u_2 {
    public static native float r(android.text.Layout layout, int line, android.graphics.Paint paint);

    public static native float s(android.text.Layout layout, int line, android.graphics.Paint paint);
}
