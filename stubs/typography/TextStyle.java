// Stub: declarations only, for an invented name of Compose's TextStyle that only
// app.library.ui.CategoryNameText (constructed by nothing) uses.
package typography;

public final class TextStyle {
}
