/*
 * Holds the state of an in-app web browser screen as state flows: navigation flags, the current
 * URL and title, search-bar visibility, the chosen language and source, and lists read from the
 * Room database. updateNavigationState copies each WebView change into currentUrl, and
 * currentSite, isSupportedPage and mangaCatalog are derived from that flow. scrapeMetadata and
 * extractImageUrls run page scripts in the WebView held in webView. They suspend until
 * ScriptResultHandler writes the result into pendingError or tags. While webView holds null, both
 * return at once.
 */
package app.reader.ui

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import app.core.MappingDispatcher
import app.library.dao.CustomSourceDao_Impl
import app.library.dao.MangaDao_Impl
import com.appodeal.ads.regulator.CombineTransform
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.data.library.entity.BrowserCustomSourceEntity
import java.net.URLEncoder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BrowserViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        fun normalizeUrl(url: String): String {
            val trimmed = url.trim()
            // && binds tighter than ||, so "has a dot and no space" is one test and each scheme
            // prefix is another; "a.b c" has a space and no scheme, so it goes to search.
            return if (trimmed.isEmpty()) {
                ""
            } else if (trimmed.contains(".") && !trimmed.contains(" ") || trimmed.startsWith("http://") || trimmed.startsWith(
                    "https://"
                ) || trimmed.startsWith("file://")
            ) {
                if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://") && !trimmed.startsWith(
                        "file://"
                    )
                ) "https://$trimmed" else trimmed
            } else {
                // Form encoding turns spaces into + and percent-escapes characters such as & and
                // ?, so the text cannot break the query string.
                val encoded = URLEncoder.encode(trimmed, "UTF-8")
                "https://www.google.com/search?q=$encoded"
            }
        }
    }

    private val database = AppDatabase.getInstance(application)
    /**
     * The casts give access to each DAO's database field, which createFlow needs below; a DAO of
     * any other type makes the cast throw.
     */
    val customSourceDao = database.browserCustomSourceDao() as CustomSourceDao_Impl
    val mangaDao = database.mangaDao() as MangaDao_Impl
    val prefs: SharedPreferences =
        application.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    @JvmField val webView = MutableStateFlow<WebView?>(null)

    /**
     * updateNavigationState writes the mutable flows; each asStateFlow view shows the same value
     * without write access.
     */
    val canGoBack = MutableStateFlow(false)
    val canGoBackFlow = canGoBack.asStateFlow()
    val canGoForward = MutableStateFlow(false)
    val canGoForwardFlow = canGoForward.asStateFlow()
    val currentUrl = MutableStateFlow<String?>(null)
    val currentUrlFlow = currentUrl.asStateFlow()
    val pageTitle = MutableStateFlow<String?>(null)
    val pageTitleFlow = pageTitle.asStateFlow()
    val tags = MutableStateFlow<List<String>>(emptyList())
    val tagsFlow = tags.asStateFlow()
    /**
     * Holds the MangaMetadata scraped by scrapeMetadata. It is null after a failed scrape and is
     * cleared when the URL changes.
     */
    val pendingError = MutableStateFlow<MangaMetadata?>(null)
    val pendingErrorFlow = pendingError.asStateFlow()

    @JvmField val showSearchBar = MutableStateFlow(true)
    val showSearchBarFlow = showSearchBar.asStateFlow()

    /**
     * A missing key yields ENGLISH's name. A stored name that matches no Language constant makes
     * valueOf throw, which falls back to ENGLISH.
     */
    val language = MutableStateFlow(
        try {
            Language.valueOf(
                prefs.getString("browser_last_language", Language.ENGLISH.name)!!
            )
        } catch (e: Exception) {
            Language.ENGLISH
        }
    )
    val languageFlow = language.asStateFlow()

    @JvmField val selectedSource = MutableStateFlow<Any?>(null)
    val selectedSourceFlow = selectedSource.asStateFlow()
    /**
     * Room re-runs this query whenever the browser_custom_sources table changes, so
     * addCustomSource and removeCustomSource show up without a manual refresh. WhileSubscribed
     * keeps the query alive only while collected, and collectors see an empty list first.
     */
    val customSources = createFlow(
        customSourceDao.database,
        false,
        arrayOf("browser_custom_sources"),
        MappingDispatcher(17)
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        emptyList<Any>()
    )

    /**
     * Both this flow and isSupportedPage recompute from currentUrl through ModeFlowCollector;
     * until the first value arrives, collectors see SourceResolver.fallbackSite and false.
     */
    val currentSite = ModeFlowCollector(currentUrl, 0).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        SourceResolver.fallbackSite
    )
    val isSupportedPage = ModeFlowCollector(currentUrl, 1).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        false
    )
    /**
     * combine emits again when either the URL or the mangas table changes, once both have emitted
     * at least once; the starting value is false.
     */
    val mangaCatalog = combine(
        currentUrl,
        createFlow(
            mangaDao.database,
            false,
            arrayOf("mangas"),
            MappingDispatcher(21)
        ),
        CombineTransform(3, null)
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    /** Adds a custom source (the add-source dialog); its id comes from the table. */
    fun addCustomSource(name: String, url: String) {
        // The caller does not wait for the insert, and the work is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch { customSourceDao.insert(BrowserCustomSourceEntity(0L, name, url)) }
    }

    /** Removes a custom source (the confirm dialog of a selected source). */
    fun removeCustomSource(source: BrowserCustomSourceEntity) {
        viewModelScope.launch { customSourceDao.delete(source) }
    }

    /**
     * Must run on the main thread, as WebView.evaluateJavascript requires. For each img, the
     * script takes the first of src, data-src, data-lazy-src and srcset, and keeps it only if it
     * starts with http. It drops an image whose width and height are both 100 or less, unless both
     * are 0 (unknown size). So 50 by 0 is dropped and 0 by 0 is kept. The og:image URL is added
     * last, and the JSON array ends up in tags.
     */
    suspend fun extractImageUrls() {
        val webView = webView.value
        if (webView != null) {
            val resultHolder = CompletableDeferred<Unit>()
            webView.evaluateJavascript(
                "(function() {\n    var images = [];\n    var imgs = document.getElementsByTagName('img');\n    for (var i = 0; i < imgs.length; i++) {\n        var src = imgs[i].src || \n                  imgs[i].getAttribute('data-src') || \n                  imgs[i].getAttribute('data-lazy-src') || \n                  imgs[i].getAttribute('srcset');\n        \n        if (src && src.startsWith('http')) {\n            // Basic filtering for size if available, otherwise include it\n            var width = imgs[i].naturalWidth || imgs[i].width || 0;\n            var height = imgs[i].naturalHeight || imgs[i].height || 0;\n            if ((width > 100 || height > 100) || (width === 0 && height === 0)) {\n                images.push(src);\n            }\n        }\n    }\n    // Also look for og:image\n    var ogImg = document.querySelector('meta[property=\"og:image\"]') ?.content;\n    if (ogImg) images.push(ogImg);\n\n    return JSON.stringify(images);\n})();",
                ScriptResultHandler(this, resultHolder, 1)
            )
            // The handler completes this in a finally block, so the call resumes even when the
            // result cannot be parsed.
            resultHolder.await()
        }
    }

    /**
     * Chooses a script by the kind of site SourceResolver matches for the current URL, then
     * suspends until the handler has stored the parsed metadata in pendingError. Returns at once
     * if the WebView has no URL yet.
     */
    suspend fun scrapeMetadata() {
        val webView = webView.value
        if (webView != null) {
            val url = webView.url ?: return
            val evaluator = SourceResolver.findSite(url)
            // Each script returns JSON.stringify of an object with title, thumb and tags, plus
            // author where the site exposes one. The handler reads title, author, thumb and tags.
            val script = when (evaluator.kind) {
                0 -> "(function() {\n    var title = (document.querySelector('span.text-xl.font-bold') || document.querySelector('h3.truncate')) ?.innerText;\n    var author = \"\";\n    document.querySelectorAll('h3').forEach(h3 => {\n        if (h3.innerText.includes('Author')) {\n            author = h3.nextElementSibling ?.innerText || \"\";\n        }\n    });\n    var thumb = document.querySelector('img[alt=\"poster\"]') ?.src;\n    var tags = Array.from(document.querySelectorAll('div.flex > button.text-white')).map(el => el.innerText.trim());\n    return JSON.stringify({title: title, author: author, thumb: thumb, tags: tags});\n})();"
                // Kinds 1 and 8 send no author, which the handler stores as null. Kind 1 splits
                // the keywords meta tag, so "action, drama" becomes ["action", "drama"].
                1 -> "(function() {\n    var title = document.title;\n    var thumb = document.querySelector('meta[property=\"og:image\"]') ?.content;\n    var keywords = document.querySelector('meta[name=\"keywords\"]') ?.content;\n    var tags = keywords ? keywords.split(',').map(s => s.trim()) : [];\n    return JSON.stringify({title: title, thumb: thumb, tags: tags});\n})();"
                2 -> "(function() {\n    var title = document.querySelector('h1.title') ?.innerText || document.querySelector('.title-name') ?.innerText;\n    var author = Array.from(document.querySelectorAll('a[href*=\"/author/\"]')).map(el => el.innerText.trim()).join(', ');\n    var thumb = document.querySelector('img.cover') ?.src || document.querySelector('img[src*=\"/covers/\"]') ?.src;\n    var tags = Array.from(document.querySelectorAll('.tag')).map(el => el.innerText.trim());\n    return JSON.stringify({title: title, author: author, thumb: thumb, tags: tags});\n})();"
                3 -> "(function() {\n    var title = document.querySelector('.main-inner h1') ?.innerText;\n    var author = \"\";\n    var tags = [];\n    document.querySelectorAll('.meta span').forEach(span => {\n        if (span.innerText.includes('Author:')) {\n            author = span.nextElementSibling ?.innerText || \"\";\n        }\n        if (span.innerText.includes('Genres:')) {\n            tags = (span.nextElementSibling ?.innerText || \"\").split(',').map(s => s.trim());\n        }\n    });\n    var thumb = document.querySelector('.poster img') ?.src;\n    return JSON.stringify({title: title, author: author, thumb: thumb, tags: tags});\n})();"
                4 -> "(function() {\n    var title = document.querySelector('h1') ?.innerText;\n    var author = document.querySelector('.author') ?.innerText;\n    var thumb = document.querySelector('.manga-info img') ?.src || document.querySelector('meta[property=\"og:image\"]') ?.content;\n    var tags = Array.from(document.querySelectorAll('.genres a')).map(el => el.innerText.trim());\n    return JSON.stringify({title: title, author: author, thumb: thumb, tags: tags});\n})();"
                5 -> "(function() {\n    var title = document.querySelector('h1[class*=\"TitleDetailHeader-module_title\"]') ?.innerText;\n    var author = document.querySelector('p[class*=\"TitleDetailHeader-module_author\"]') ?.innerText;\n    var thumb = document.querySelector('img[class*=\"TitleDetailHeader-module_coverImage\"]') ?.src;\n    var tags = Array.from(document.querySelectorAll('div[class*=\"TitleDetailHeader-module_tag\"]')).map(el => el.innerText.trim());\n    return JSON.stringify({title: title, author: author, thumb: thumb, tags: tags});\n})();"
                6 -> "(function() {\n    var title = (document.querySelector('.story-info-right h1') || document.querySelector('.panel-story-info-title h1')) ?.innerText;\n    var author = Array.from(document.querySelectorAll('a[href*=\"search/author\"]')).map(el => el.innerText).join(', ');\n    var thumb = (document.querySelector('.info-image img') || document.querySelector('.story-info-left .info-image img')) ?.src;\n    var tags = Array.from(document.querySelectorAll('a[href*=\"search/story/all\"]')).map(el => el.innerText.trim());\n    return JSON.stringify({title: title, author: author, thumb: thumb, tags: tags});\n})();"
                7 -> "(function() {\n    var title = document.querySelector('.info__right .title') ?.innerText;\n    var author = Array.from(document.querySelectorAll('.creator-section .name')).map(el => el.innerText.trim()).join(', ');\n    var thumb = document.querySelector('.thumb.js-thumbnail img') ?.src || document.querySelector('meta[property=\"og:image\"]') ?.content;\n    var tags = Array.from(document.querySelectorAll('.genre-btn')).map(el => el.innerText.trim());\n    return JSON.stringify({title: title, author: author, thumb: thumb, tags: tags});\n})();"
                8 -> "(function() {\n    var title = document.querySelector('h1') ?.innerText;\n    var thumb = document.querySelector('meta[property=\"og:image\"]') ?.content;\n    return JSON.stringify({title: title, thumb: thumb, tags: []});\n})();"
                else -> "(function() {\n    var title = (document.querySelector('h1.subj') || document.querySelector('h3.subj')) ?.innerText;\n    var author = (document.querySelector('.detail_header .info .author') || document.querySelector('.detail_header .info .author_area')) ?.innerText;\n    var thumb = document.querySelector('meta[property=\"og:image\"]') ?.content;\n    if (!thumb) {\n        thumb = document.querySelector('.detail_header .thmb img') ?.src;\n    }\n    var tags = Array.from(document.querySelectorAll('.genre')).map(el => el.innerText.trim());\n    return JSON.stringify({title: title, author: author, thumb: thumb, tags: tags});\n})();"
            }

            // A new deferred for each call: a completed CompletableDeferred stays completed and
            // could not be awaited again.
            val resultHolder = CompletableDeferred<Unit>()

            webView.evaluateJavascript(
                script,
                ScriptResultHandler(this, resultHolder, 0))

            resultHolder.await()
        }
    }

    fun updateNavigationState(webView: WebView) {
        canGoBack.value = webView.canGoBack()
        canGoForward.value = webView.canGoForward()
        // Captured before currentUrl is overwritten, because both the search-bar rule and the
        // pendingError reset compare with the previous page.
        val currentUrlValue = currentUrl.value
        val newUrl = webView.url
        currentUrl.value = newUrl
        pageTitle.value = webView.title
        if (newUrl != null) {
            val isSupported = SourceResolver.findSite(newUrl).isSupported(newUrl)
            if (isSupported) {
                showSearchBar.value = false
            } else if (currentUrlValue != null && SourceResolver.findSite(
                    currentUrlValue
                ).isSupported(currentUrlValue)
            ) {
                showSearchBar.value = true
            }
        }
        // Metadata scraped on one page is dropped as soon as the URL changes, so it never carries
        // over to another page; reloading the same URL keeps it.
        if (pendingError.value != null && newUrl != currentUrlValue) {
            pendingError.value = null
        }
    }
}
