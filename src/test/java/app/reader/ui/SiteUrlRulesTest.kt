package app.reader.ui

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The site rules of the named sites: which site a URL belongs to (SourceResolver), whether it is a
 * series page (ModeFlowCollector's kind 1, the add-to-library button) and whether it is a chapter
 * (ChapterUrlMatcher, which hides the address bar).
 */
class SiteUrlRulesTest {
    private fun seriesPage(url: String) = runBlocking { ModeFlowCollector(flowOf(url), 1).first() }

    @Test
    fun eachSiteKnowsItsSeriesAndChapterPages() {
        // url, site kind, series page, chapter
        val cases = listOf(
            Triple("https://asuracomic.net/series/blue-harbor-1a2b", 0, true to false),
            Triple("https://asuracomic.net/series/blue-harbor-1a2b/chapter/3", 0, false to true),
            Triple("https://mangadex.org/title/5a6b/blue-harbor", 2, true to false),
            Triple("https://mangadex.org/chapter/9c8d", 2, false to true),
            Triple("https://mangafire.to/manga/blue-harbor.x1", 3, true to false),
            Triple("https://mangafire.to/read/blue-harbor.x1/en/chapter-3", 3, false to true),
            Triple("https://www.mangageko.com/manga/blue-harbor/", 4, true to false),
            Triple("https://www.mangageko.com/manga/blue-harbor/chapter-3", 4, false to true),
            Triple("https://mangaplus.shueisha.co.jp/titles/100020", 5, true to false),
            Triple("https://mangaplus.shueisha.co.jp/viewer/1000486", 5, false to true),
            Triple("https://www.natomanga.com/manga-ab123", 6, true to false),
            Triple("https://www.natomanga.com/manga/ab123/chapter-3", 6, false to true),
            Triple("https://tapas.io/series/blue-harbor/info", 7, true to false),
            Triple("https://tapas.io/episode/123456", 7, false to true),
            Triple("https://www.tappytoon.com/en/comics/blue-harbor", 8, true to false),
            Triple("https://www.tappytoon.com/en/chapters/123", 8, false to true),
            Triple("https://www.webtoons.com/en/drama/blue-harbor/list?title_no=95", 9, true to false),
            Triple("https://www.webtoons.com/en/drama/blue-harbor/ep-3/viewer?title_no=95&episode_no=3", 9, false to true),
            Triple("https://example.com/manga/blue-harbor", 1, false to false),
        )
        for ((url, kind, expected) in cases) {
            val site = SourceResolver.findSite(url)
            assertEquals(url, kind, site.kind)
            assertEquals(url, expected, seriesPage(url) to site.isSupported(url))
        }
    }
}
