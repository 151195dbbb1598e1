// Stub: declarations only, for invented Compose names that only composable lambdas' unreached
// parts use (app.ui.TextContentLambda's types but the last).
package material;

public final class TextStyleHolder {
    public text.TextStyle labelSmall;
    public text.TextStyle headlineSmall;
    // The style app.library.ui.CategoryNameText (constructed by nothing) reads.
    public typography.TextStyle style;
}
