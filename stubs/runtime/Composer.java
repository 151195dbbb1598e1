// Stub: declarations only, for an invented name of Compose runtime's Composer that only composable
// lambdas nothing in the build constructs use (app.library.ui.CategoryNameText).
package runtime;

public interface Composer {
}
