// Stub: declarations only, for app.reader.ChapterReaderContent (unreached; nothing in the app constructs it).
package coil.compose;

public final class j_2 {
    public j_2(Object listState, Object scope, Object pages, int kind) {
    }
}
