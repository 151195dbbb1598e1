/*
 * Drives a reader WebView. It answers requests that match ad host patterns with an empty body and
 * logs errors only for the main frame. SSL errors are handed to the view model as an
 * SslErrorState, which holds the handler for a user decision. Progress goes out as 0.1 when a page
 * starts and 1 when it finishes, and navigation state is refreshed after each finished load.
 */
package app.reader.ui

import android.graphics.Bitmap
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import java.io.ByteArrayInputStream

class ReaderWebViewClient(
    private val progressCallback: (Float) -> Unit,
    private val readerHost: BrowserViewModel
) : WebViewClient() {

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // The URL is lowercased before matching, and a null request or URL becomes an empty
        // string.
        val url = request?.url?.toString()?.lowercase() ?: ""
        // Blocked hosts get an empty response instead of being loaded
        if (AdBlockList.AD_HOST_PATTERNS.any { url.contains(it as String) }) {
            // The WebView gets a zero-byte text/plain response in place of the real resource.
            return WebResourceResponse("text/plain", "utf-8", ByteArrayInputStream("".toByteArray()))
        }
        return super.shouldInterceptRequest(view, request)
    }
    
    /**
     * Returning false lets the WebView itself load every navigation.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Errors on subresources are ignored; only main-frame failures are logged.
        if (request?.isForMainFrame == true) {
            val errorDesc = error?.description
            val errorCode = error?.errorCode
            Log.e("WebReader", "Error: $errorDesc ($errorCode) at ${request.url}")
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Without a handler or an error there is nothing to show, so the load is cancelled.
        if (handler == null || error == null) {
            handler?.cancel()
            return
        }
        val defaultMessage = "SSL Certificate error."
        // Only the primary error picks the message; any other code gets the generic text.
        val message = when (error.primaryError) {
            SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted."
            SslError.SSL_EXPIRED -> "The certificate has expired."
            SslError.SSL_IDMISMATCH -> "The certificate hostname mismatch."
            SslError.SSL_NOTYETVALID -> "The certificate is not yet valid."
            else -> defaultMessage
        }
        // The user decides whether to proceed
        readerHost.selectedSource.value =
            SslErrorState(handler, "$message Do you want to continue anyway?")
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        progressCallback(0.1f)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The navigation state is updated only for a non-null view, before the final progress
        // report.
        view?.let { readerHost.updateNavigationState(it) }
        progressCallback(1f)
    }
}
