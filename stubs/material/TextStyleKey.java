// Stub: declarations only, for invented names of material3's LocalTextStyle that only composable
// lambdas nothing in the build constructs use (app.library.ui.CategoryNameText).
package material;

public final class TextStyleKey {
    public static final runtime.CompositionLocal LOCAL = null;
}
