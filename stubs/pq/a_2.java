// Stub: declarations only, for app.comic.ChapterLoadTask (the duration its last case passes with a
// request) and the library and ad cases of app.ads.coroutine.SuspendTaskLambda; nothing in the app
// constructs them.
package pq;

public class a_2 {
    public a_2(long value) {
    }
}
