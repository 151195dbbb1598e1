/*
 * Maps a URL to a ChapterUrlMatcher by testing each known site's host strings against it, in list
 * order. The first site that matches wins, and a null or unmatched URL gets the fallback site of
 * kind 1.
 */
package app.reader.ui

object SourceResolver {
    /**
     * Order matters: a URL containing hosts of two sites resolves to whichever comes first, for
     * example kind 5 before kind 2.
     */
    val sources = listOf(
        ChapterUrlMatcher(5),
        ChapterUrlMatcher(9),
        ChapterUrlMatcher(2),
        ChapterUrlMatcher(3),
        ChapterUrlMatcher(0),
        ChapterUrlMatcher(6),
        ChapterUrlMatcher(4),
        ChapterUrlMatcher(7),
        ChapterUrlMatcher(8)
    )

    val fallbackSite = ChapterUrlMatcher(1)

    // Returns the first site whose hosts appear in the URL, else the fallback site.
    fun findSite(url: String?): ChapterUrlMatcher {
        // Matching is case-sensitive and checks the whole URL string, not only its host.
        if (url != null) {
            val site = sources.firstOrNull { site ->
                when (site.kind) {
                    0 -> url.contains("asuracomic.net") || url.contains("asura.nacm.me")
                    1 -> true
                    2 -> url.contains("mangadex.org")
                    3 -> url.contains("mangafire.to")
                    4 -> url.contains("mangageko.com") || url.contains("mangageko.org")
                    5 -> url.contains("mangaplus.shueisha.co.jp")
                    // Any of these six hosts selects kind 6.
                    6 -> listOf(
                        "manganato.com", "natomanga.com", "nelomanga.com",
                        "manganato.gg", "chapmanganato.to", "readmanganato.com"
                    ).any { url.contains(it) }
                    7 -> url.contains("tapas.io")
                    8 -> url.contains("tappytoon.com")
                    else -> url.contains("webtoons.com")
                }
            }
            if (site != null) {
                return site
            }
        }
        return fallbackSite
    }
}
