// Stub: declarations only, for a Compose name that only app.ui.TextContentLambda (constructed by
// nothing in the app) uses; the app never reaches it.
package graphics;

public final class ColorUtils {
    public static native long copyWithAlpha(float alpha, long color);
}
