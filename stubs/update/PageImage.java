// Stub: declarations only. update.UpdateManager.showRestartSnackbar builds the "update downloaded"
// bar with Material's Snackbar and SnackbarManager inlined (their private members); it runs only
// after a flexible update has downloaded, and its listener (update.PageImage) exists nowhere, so
// nothing in the build reaches it. Material is not a dependency.
// update.PageImage is UpdateManager's install-state listener (it would show the bar once the
// download is done); nothing registers it.
package update;

public final class PageImage {
    public PageImage(UpdateManager updateManager) {
    }
}
