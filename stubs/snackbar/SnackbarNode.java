// Stub: declarations only. update.UpdateManager.showRestartSnackbar builds the "update downloaded"
// bar with Material's Snackbar and SnackbarManager inlined (their private members); it runs only
// after a flexible update has downloaded, and its listener (update.PageImage) exists nowhere, so
// nothing in the build reaches it. Material is not a dependency.
package snackbar;

import java.lang.ref.WeakReference;

public class SnackbarNode {
    public WeakReference<Object> callback;
    public int duration;

    public SnackbarNode(int duration, Object token) {
        throw new UnsupportedOperationException("declarations only");
    }
}
