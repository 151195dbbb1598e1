// Stub: declarations only, for a Compose name that only app.ui.TextContentLambda (constructed by
// nothing in the app) uses; the app never reaches it.
package units;

public final class ListFactory {
    public static native long sp(int value);
}
