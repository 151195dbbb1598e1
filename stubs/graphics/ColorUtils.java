// Bridge: Compose's Color.copy(alpha) under an invented name, for the chip label of
// app.ui.TextContentLambda (its type 6 runs: app.settings.SelectableCard's chips).
package graphics;

public final class ColorUtils {
    public static long copyWithAlpha(float alpha, long color) {
        return q1.w_2.b(alpha, color);
    }
}
