// Stub: declarations only, for app.comic.ChapterLoadTask (a merged suspend lambda that nothing in
// the app constructs): the duration its last case passes with a request.
package pq;

public final class a_2 {
    public a_2(long value) {
    }
}
