// Stub: declarations only, for an invented Compose name that only app.library.ui.CategoryDeleteAction
// (constructed by nothing in the app) uses; the app never reaches it.
package graphics;

public final class ButtonColors {
}
