/*
 * Builds a fixed catalog of six web sources in a static initializer when the class is first
 * loaded, and exposes it through the sites field; the abstract class has no instance members.
 */
package app.reader.ui;

import java.util.List;

public abstract class SiteCatalog {
    /**
     * Holds whatever j.a_2.x0 returns for the six-element WebSource array; being static final, it
     * is assigned once in the block below.
     */
    public static final List sites;

    static {
        Language language = Language.ENGLISH;
        // Each entry gives a display name, a site address, an icon address, a value from
        // q1.p0_2.d, a one-line description and a Language. Three use ENGLISH through the local
        // variable, two use KOREAN and one uses JAPANESE. The first and fourth pass the same
        // number to q1.p0_2.d.
        sites = j.a_2.x0(new WebSource[]{new WebSource("WEBTOON", "https://www.webtoons.com", "https://static.webtoons.com/image/static/favicon.ico", q1.p0_2.d(4278244708L), "Official platform for Webtoons", language), new WebSource("MangaPlus", "https://mangaplus.shueisha.co.jp", "https://mangaplus.shueisha.co.jp/favicon.ico", q1.p0_2.d(4293200148L), "Official Shueisha manga reader", language), new WebSource("Tapas", "https://tapas.io", "https://tapas.io/favicon.ico", q1.p0_2.d(4294954752L), "Bite-sized stories and comics", language), new WebSource("Naver Webtoon", "https://comic.naver.com", "https://www.naver.com/favicon.ico", q1.p0_2.d(4278244708L), "Original Korean Webtoons", Language.KOREAN), new WebSource("Kakao Webtoon", "https://webtoon.kakao.com", "https://webtoon.kakao.com/favicon.ico", q1.p0_2.d(4294961170L), "Premium Kakao comics", Language.KOREAN), new WebSource("Comic Walker", "https://comic-walker.com/", "https://comic-walker.com/favicon.ico", q1.p0_2.d(4293263378L), "KADOKAWA's official manga site", Language.JAPANESE)});
    }
}
