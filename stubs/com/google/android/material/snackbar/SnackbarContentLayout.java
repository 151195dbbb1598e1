// Stub: declarations only. update.UpdateManager.showRestartSnackbar builds the "update downloaded"
// bar with Material's Snackbar and SnackbarManager inlined (their private members); it runs only
// after a flexible update has downloaded, and its listener (update.PageImage) exists nowhere, so
// nothing in the build reaches it. Material is not a dependency.
package com.google.android.material.snackbar;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    public TextView messageView;
    public Button actionView;

    public SnackbarContentLayout(Context context) {
        super(context);
        throw new UnsupportedOperationException("declarations only");
    }
}
