package app.reader.ui

import android.webkit.SslErrorHandler

/**
 * A page's certificate error waiting for the user's answer (exists nowhere in the recovered code;
 * written from its callers): ReaderWebViewClient puts it in the view model's selectedSource with
 * the prompt's message, WebNavigationAction answers its handler (proceed or cancel) and clears it.
 */
class SslErrorState(@JvmField val handler: SslErrorHandler, @JvmField val message: String)
