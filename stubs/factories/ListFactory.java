// Stub: declarations only, for an invented Compose name that only app.library.ui.CategoryDeleteAction
// (constructed by nothing in the app) uses; the app never reaches it.
package factories;

public final class ListFactory {
    public static native graphics.ButtonColors create();
}
