/*
 * Forwards WebView load progress to a callback as a fraction from 0 to 1, and once loading reaches
 * 100 asks the browser view model to refresh its navigation state from the view.
 */
package app.reader.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class ProgressWebChromeClient extends WebChromeClient {
    public final Function1 onProgress;
    public final BrowserViewModel host;

    public ProgressWebChromeClient(Function1 onProgress, BrowserViewModel browserViewModel) {
        this.onProgress = onProgress;
        this.host = browserViewModel;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // For example, 45 becomes 0.45f and 100 becomes 1.0f.
        float progress = newProgress / 100.0f;
        this.onProgress.invoke(Float.valueOf(progress));
        if (newProgress == 100 && view != null) {
            this.host.updateNavigationState(view);
        }
    }
}
