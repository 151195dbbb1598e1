// Stub: declarations only, for an invented Compose name that only app.library.ui.CategoryDeleteAction
// (constructed by nothing in the app) uses; the app never reaches it.
package modifiers;

public interface Modifier2 extends androidx.compose.ui.Modifier {
}
