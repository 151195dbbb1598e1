package app.mraid2

import android.content.Context
import android.view.View
import android.webkit.WebView
import app.library.ui.notReached
import io.PrivacySheetData
import mraid.MraidController
import mraid.MraidViewProperties
import mraidtypes.MraidError

/**
 * Declarations only, for app.mraid.MraidEventAdapter (an ad SDK's MRAID view listener, R8-merged
 * with media and settings callbacks; nothing in the app constructs it): the listener it
 * implements, the web view and the view helper it names in this package exist nowhere.
 */
interface MraidListener {
    fun onLogMessage(mraidView: MraidController?, message: String)

    fun onBackPressed(mraidView: MraidController?): Boolean

    fun onOpenUrl(mraidView: MraidController?, message: String)

    fun onRequestPermission(mraidView: MraidController?, viewProperties: MraidViewProperties?)

    fun onInjectScript(mraidView: MraidController?, url: String, view: WebView?, flag: Boolean)

    fun onScriptMessage(mraidView: MraidController, message: String)

    fun onReady(mraidView: MraidController?)

    fun onCreateWindowRequested(mraidView: MraidController?, webView: MraidWebView, properties: MraidViewProperties?, flag: Boolean): Boolean

    fun onClosed(mraidView: MraidController?)

    fun onViewStateChanged(mraidView: MraidController?, error: MraidError)

    fun onExpanded(mraidView: MraidController?)

    fun onVisibilityChanged(webView: MraidController?, visible: Boolean)

    fun onErrorMessage(mraidView: MraidController, message: String)

    fun onPlacementChanged(mraidView: MraidController?, error: MraidError)

    fun onAudioStateChanged(mraidView: MraidController?, error: MraidError)

    fun onAdLoaded2(mraidView: MraidController, data: PrivacySheetData?)

    fun onUnload(mraidView: MraidController?)
}

abstract class MraidWebView(context: Context) : WebView(context)

object ViewUtils {
    fun findRootView(context: Context, view: View): View? = notReached()
}
