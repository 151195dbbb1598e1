// Stub: declarations only, for an invented name of Compose's TextStyle that only composable lambdas
// nothing in the build constructs use (app.library.ui.CategoryNameText).
package typography;

public final class TextStyle {
}
