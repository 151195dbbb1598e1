// Stub: declarations only, for a Compose (focus, text field) or cache name that only the library
// cases of app.ui.interop.FocusAndPrefsHandler use; nothing in the app constructs that class.
package cache;

public final class MangaCache {
    public java.util.concurrent.locks.ReentrantLock lock;
    public java.util.Map<Object, Object> entries;
}
