/*
 * Zero-argument actions on a shared BrowserViewModel, one per kind: WebView back, forward and
 * reload, a toggle of showSearchBar, and answering the SslErrorState held in selectedSource by
 * proceed or cancel. Several kinds repeat the same behaviour: 0 and the default go back, 3 and 5
 * toggle, and 4 and 7 cancel. Every branch returns Unit.
 */
package app.nav;

import android.webkit.WebView;

import app.reader.ui.BrowserViewModel;
import app.reader.ui.SslErrorState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class WebNavigationAction implements Function0 {
    public final int kind;
    public final BrowserViewModel viewModel;

    public WebNavigationAction(BrowserViewModel browserViewModel, int i) {
        this.kind = i;
        this.viewModel = browserViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        BrowserViewModel browserViewModel = this.viewModel;
        switch (i) {
            case 0:
                // When webView holds null this branch does nothing and raises no error; the
                // forward, reload and default branches make the same check.
                WebView webView = (WebView) browserViewModel.webView.getValue();
                if (webView != null) {
                    webView.goBack();
                }
                return unit;
            case 1:
                WebView webView2 = (WebView) browserViewModel.webView.getValue();
                if (webView2 != null) {
                    webView2.goForward();
                }
                return unit;
            case 2:
                WebView webView3 = (WebView) browserViewModel.webView.getValue();
                if (webView3 != null) {
                    webView3.reload();
                }
                return unit;
            case 3:
                MutableStateFlow mutableStateFlow = browserViewModel.showSearchBar;
                // Reads the flag and writes its opposite, so true becomes false and false becomes
                // true; a null value would throw on unboxing.
                mutableStateFlow.setValue(!((Boolean) mutableStateFlow.getValue()).booleanValue());
                return unit;
            case 4:
                MutableStateFlow mutableStateFlow2 = browserViewModel.selectedSource;
                // The handler is answered before the flow is cleared, because after setValue(null)
                // it can no longer be reached from here; with nothing pending, only the clear
                // runs.
                SslErrorState sslErrorState = (SslErrorState) mutableStateFlow2.getValue();
                if (sslErrorState != null) {
                    sslErrorState.handler.cancel();
                }
                mutableStateFlow2.setValue(null);
                return unit;
            case 5:
                MutableStateFlow mutableStateFlow3 = browserViewModel.showSearchBar;
                mutableStateFlow3.setValue(!((Boolean) mutableStateFlow3.getValue()).booleanValue());
                return unit;
            case 6:
                MutableStateFlow mutableStateFlow4 = browserViewModel.selectedSource;
                SslErrorState sslErrorState2 = (SslErrorState) mutableStateFlow4.getValue();
                if (sslErrorState2 != null) {
                    // Kind 6 is the only branch that calls proceed, and it clears the flow the
                    // same way afterwards.
                    sslErrorState2.handler.proceed();
                }
                mutableStateFlow4.setValue(null);
                return unit;
            case 7:
                MutableStateFlow mutableStateFlow5 = browserViewModel.selectedSource;
                SslErrorState sslErrorState3 = (SslErrorState) mutableStateFlow5.getValue();
                if (sslErrorState3 != null) {
                    sslErrorState3.handler.cancel();
                }
                mutableStateFlow5.setValue(null);
                return unit;
            default:
                WebView webView4 = (WebView) browserViewModel.webView.getValue();
                if (webView4 != null) {
                    webView4.goBack();
                }
                return unit;
        }
    }
}
