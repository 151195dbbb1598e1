// Stub: declarations only. update.UpdateManager.showRestartSnackbar builds the "update downloaded"
// bar with Material's Snackbar and SnackbarManager inlined (their private members); it runs only
// after a flexible update has downloaded, and its listener (update.PageImage) exists nowhere, so
// nothing in the build reaches it. Material is not a dependency.
package snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class NoticeBar {
    public static final int[] STYLE_ATTRS = null;
    public ViewGroup view;
    public int duration;
    public boolean hasAction;
    public AccessibilityManager accessibilityManager;
    public Object token;

    public NoticeBar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout callback) {
        throw new UnsupportedOperationException("declarations only");
    }
}
