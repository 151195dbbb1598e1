/*
 * Decides whether a URL belongs to a chapter page by testing it against a fragment chosen by kind,
 * each test going through l.l0 with false as its last argument. Kinds 0 and 2 share one fragment,
 * and kinds 4 and 6 share another.
 */
package app.reader.ui;

import oq.l;

public final class ChapterUrlMatcher {
    public final int kind;

    public ChapterUrlMatcher(int i2) {
        this.kind = i2;
    }

    public final boolean isSupported(String str) {
        switch (this.kind) {
            case 0:
                return l.l0(str, "/chapter/", false);
            case 1:
                // Kind 1 rejects every URL.
                return false;
            case 2:
                return l.l0(str, "/chapter/", false);
            case 3:
                return l.l0(str, "/read/", false);
            case 4:
                return l.l0(str, "/chapter-", false);
            case 5:
                return l.l0(str, "mangaplus.shueisha.co.jp/viewer/", false);
            case 6:
                return l.l0(str, "/chapter-", false);
            case 7:
                return l.l0(str, "/episode/", false);
            case 8:
                return l.l0(str, "/chapters/", false);
            default:
                // Kind 9 and any other value need both "/viewer" and one of the two episode query
                // keys.
                return l.l0(str, "/viewer", false) && (l.l0(str, "episode_no=", false) || l.l0(str, "episodeNo=", false));
        }
    }
}
