// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package app.ads.coroutine;

public class r2_2 {
    public r2_2(Object p0, Object p1, Object p2, Object p3, int kind) {
    }

    /** Declaration only, for app.reader.ChapterReaderContent. */
    public r2_2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, int kind) {
    }
}
