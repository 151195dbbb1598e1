// Stub: declarations only, for app.reader.ChapterReaderContent (unreached; nothing in the app constructs it).
package h0;

public final class g0_2 {
    public g0_2(int initialPage, kotlin.jvm.functions.Function0 pageCount) {
    }
}
