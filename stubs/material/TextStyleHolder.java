// Stub: declarations only, for an invented name of the value of material3's LocalTextStyle that only
// composable lambdas nothing in the build constructs use (app.library.ui.CategoryNameText).
package material;

public final class TextStyleHolder {
    public typography.TextStyle style;
}
