package app.reader.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import com.eldetia.komxreader.MainActivity
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.data.library.entity.BrowserCustomSourceEntity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.FreshDatabase

/** The Browser tab from MainActivity: the sources grid, custom sources, the address bar and the web reader. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BrowserScreenTest {
    @get:Rule(order = 0) val database = FreshDatabase()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()
    @get:Rule val tmp = TemporaryFolder()

    private fun shown(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text), true).fetchSemanticsNodes().isNotEmpty() }
    private fun gone(text: String) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text), true).fetchSemanticsNodes().isEmpty() }

    private val dao get() = AppDatabase.getInstance(compose.activity).browserCustomSourceDao()

    /** The main screen's browser view model (the activity's). */
    private val browser get() = ViewModelProvider(compose.activity)[BrowserViewModel::class.java]

    /** The custom sources as the database lists them (the grid keeps the view model's flow collected). */
    private fun customSourceNames() = (browser.customSources.value as List<*>).map { (it as BrowserCustomSourceEntity).name }

    @Test
    fun addsACustomSourceAndRemovesAnother() {
        // The built-in catalog's sources of the browser's language (English).
        shown("WEBTOON")
        shown("MangaPlus")
        shown("Tapas")
        shown("No custom sources yet")
        runBlocking { dao.insert(BrowserCustomSourceEntity(0L, "Old shelf", "https://old.example.com")) }
        shown("Old shelf")

        compose.onNodeWithContentDescription("Add custom source").performClick()
        compose.onNodeWithText("Source name").performTextInput("My shelf")
        compose.onNodeWithText("Source URL").performTextInput("https://shelf.example.com")
        compose.onNode(hasText("Add") and hasClickAction()).performClick()
        shown("My shelf")

        // A long press offers the source's removal; OK removes it.
        compose.onNodeWithText("Old shelf", useUnmergedTree = true).performTouchInput { longClick() }
        compose.onNodeWithText("OK").performClick()
        gone("Old shelf")
        shown("My shelf")
        assertEquals(listOf("My shelf"), customSourceNames())
    }

    /** A request as the WebView hands it to its client. */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Types into the Browser tab's address bar and submits it; the web reader's page is then the view model's. */
    private fun openFromAddressBar(text: String): WebView {
        shown("WEBTOON")
        compose.onNode(hasSetTextAction()).performTextReplacement(text)
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.waitUntil(10_000) { browser.webView.value != null }
        return browser.webView.value!!
    }

    @Test
    fun opensAUrlBlocksAdHostsAsksOnSslErrorsAndAddsTheSeriesToTheLibrary() {
        shown("WEBTOON")
        // Text that is no address becomes a search.
        var page = openFromAddressBar("one piece")
        assertEquals("https://www.google.com/search?q=one+piece", shadowOf(page).lastLoadedUrl)
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(10_000) { browser.webView.value == null }

        // An address without scheme opens on https; the host reports its load as the WebView would.
        val url = "https://mangadex.org/title/5a6b/blue-harbor"
        page = openFromAddressBar("mangadex.org/title/5a6b/blue-harbor")
        assertEquals(url, shadowOf(page).lastLoadedUrl)
        val client = shadowOf(page).webViewClient
        compose.runOnUiThread { client.onPageFinished(page, url) }
        shown(url)

        // A request to an ad host gets an empty answer, another goes to the network.
        val blocked = client.shouldInterceptRequest(page, request("https://ads.example.com/banner.js"))
        assertNotNull(blocked)
        assertEquals(0, blocked!!.data.available())
        assertNull(client.shouldInterceptRequest(page, request("https://mangadex.org/covers/5a6b.jpg")))

        // A certificate error asks first; Cancel cancels the load.
        var cancelled = false
        val handler = object : SslErrorHandler() {
            override fun cancel() { cancelled = true }
            override fun proceed() = throw AssertionError("proceeded")
        }
        val error = SslError(SslError.SSL_UNTRUSTED, SslCertificate("mangadex.org", "Nobody", "", ""), url)
        compose.runOnUiThread { client.onReceivedSslError(page, handler, error) }
        shown("The certificate authority is not trusted. Do you want to continue anyway?")
        compose.onNodeWithText("Cancel").performClick()
        gone("The certificate authority is not trusted. Do you want to continue anyway?")
        assertTrue(cancelled)

        // A series page: its images and its metadata come from the page scripts' results.
        val cover = tmp.newFile("cover.png").toURI().toString()
        compose.onNodeWithText("Add to library", useUnmergedTree = true).performClick()
        answerScript(page, "getElementsByTagName('img')", "[\"$cover\"]")
        answerScript(page, "h1.title", "{\"title\":\"Blue Harbor\",\"author\":\"Aki Mori\",\"thumb\":\"$cover\",\"tags\":[\"Drama\"]}")
        shown("Aki Mori")
        compose.onNode(hasText("Add") and hasClickAction()).performClick()
        // Once in the library the page offers no adding.
        gone("Add to library")
        assertEquals("Bookmark added", ShadowToast.getTextOfLatestToast())
        val manga = runBlocking { AppDatabase.getInstance(compose.activity).mangaDao().getMangaByUrl(url) }!!
        assertEquals(listOf("Blue Harbor", "Aki Mori", "Drama,Browser", cover), listOf(manga.title, manga.author, manga.tags, manga.thumbnailUrl))

        // The Library tab (the bar is back on the Browser tab) shows it in the Browser category.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNode(hasText("Library") and isSelectable()).performClick()
        compose.onNode(hasText("Browser") and hasClickAction() and !SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        shown("1 entries")
        shown("Blue Harbor")
        // Its detail screen shows the page's author and genre.
        compose.onNodeWithText("Blue Harbor", useUnmergedTree = true).performClick()
        shown("Aki Mori")
        shown("Drama")
    }

    /** Answers the page script the web reader runs (as the WebView would: a JSON string, quoted). */
    private fun answerScript(page: WebView, scriptPart: String, result: String) {
        compose.waitUntil(10_000) { shadowOf(page).lastEvaluatedJavascript?.contains(scriptPart) == true }
        val quoted = "\"" + result.replace("\"", "\\\"") + "\""
        compose.runOnUiThread { shadowOf(page).lastEvaluatedJavascriptCallback.onReceiveValue(quoted) }
    }
}
