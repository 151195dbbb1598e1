// Stub: declarations only, for invented Compose names that only composable lambdas' unreached
// parts use (app.ui.TextContentLambda's types but the last).
package material;

public final class TextStyleKey {
    public static final androidx.compose.runtime.CompositionLocal<Object> CURRENT = null;
    // The same local as app.library.ui.CategoryNameText (constructed by nothing) names it.
    public static final runtime.CompositionLocal LOCAL = null;
}
