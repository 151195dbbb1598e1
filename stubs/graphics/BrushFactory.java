// Stub: declarations only, for names that only Material Components internals copied into the
// project use (app.ui.tint.MaterialCheckBox); the app never reaches them.
package graphics;

public final class BrushFactory {
    public static native int resolveColor(int attr, android.view.View view);

    public static native int blendColors(float ratio, int background, int overlay);
}
