// Stub: declarations only, for an invented name of Kotlin's Function2 that only composable lambdas
// nothing in the build constructs use (app.library.ui.CategoryNameText).
package functions;

public interface Function2 {
    Object invoke(Object p1, Object p2);
}
