// Stub: declarations only. update.UpdateManager.showRestartSnackbar builds the "update downloaded"
// bar with Material's Snackbar and SnackbarManager inlined (their private members); it runs only
// after a flexible update has downloaded, and its listener (update.PageImage) exists nowhere, so
// nothing in the build reaches it. Material is not a dependency.
// clicks.ClickListener is the bar's action listener (it dismisses the bar and runs the click).
package clicks;

import android.view.View;
import snackbar.NoticeBar;

public class ClickListener implements View.OnClickListener {
    public ClickListener(int kind, NoticeBar bar, View.OnClickListener click) {
        throw new UnsupportedOperationException("declarations only");
    }

    @Override
    public void onClick(View view) {
        throw new UnsupportedOperationException("declarations only");
    }
}
