// Stub: declarations only, for an invented name of Compose's CompositionLocal that only
// app.library.ui.CategoryNameText (constructed by nothing) uses.
package runtime;

public abstract class CompositionLocal {
}
