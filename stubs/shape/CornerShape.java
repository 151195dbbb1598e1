// Stub: declarations only, an invented name for a rounded corner shape that
// app.reader.ui.ComposableSection calls; nothing in the app constructs it.
package shape;

public final class CornerShape {
    public static native Object rounded(int radius);
}
