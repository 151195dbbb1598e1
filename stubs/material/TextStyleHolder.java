// Stub: declarations only, for invented Compose names that only composable lambdas nothing in the
// app constructs use (app.ui.TextContentLambda).
package material;

public final class TextStyleHolder {
    public text.TextStyle labelSmall;
    public text.TextStyle headlineSmall;
    // The style app.library.ui.CategoryNameText (constructed by nothing) reads.
    public typography.TextStyle style;
}
