// Stub: declarations only, for invented Compose names that only composable lambdas nothing in the
// app constructs use (app.ui.TextContentLambda).
package material;

public final class TextStyleKey {
    public static final androidx.compose.runtime.CompositionLocal<Object> CURRENT = null;
    // The same local as app.library.ui.CategoryNameText (constructed by nothing) names it.
    public static final runtime.CompositionLocal LOCAL = null;
}
