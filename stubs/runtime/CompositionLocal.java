// Stub: declarations only, for an invented name of Compose runtime's CompositionLocal that only
// composable lambdas nothing in the build constructs use (app.library.ui.CategoryNameText).
package runtime;

public abstract class CompositionLocal {
}
