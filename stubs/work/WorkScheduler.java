// Stub: declarations only. update.UpdateManager.showRestartSnackbar builds the "update downloaded"
// bar with Material's Snackbar and SnackbarManager inlined (their private members); it runs only
// after a flexible update has downloaded, and its listener (update.PageImage) exists nowhere, so
// nothing in the build reaches it. Material is not a dependency.
// work.WorkScheduler is the SnackbarManager.
package work;

import snackbar.SnackbarNode;

public class WorkScheduler {
    public Object lock;
    public Object next;
    public Object current;
    public Object handler;

    public static WorkScheduler getInstance() {
        throw new UnsupportedOperationException("declarations only");
    }

    public boolean isCurrent(Object token) {
        throw new UnsupportedOperationException("declarations only");
    }

    public boolean cancelWithFlags(SnackbarNode node, int flags) {
        throw new UnsupportedOperationException("declarations only");
    }

    public void showNextRecord() {
        throw new UnsupportedOperationException("declarations only");
    }

    public void scheduleTimeoutLocked(SnackbarNode node) {
        throw new UnsupportedOperationException("declarations only");
    }
}
