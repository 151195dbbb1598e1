// Stub: declarations only, for app.reader.ChapterReaderContent (unreached; nothing in the app constructs it).
package d9;

public final class y_2 {
    public y_2(Object state, int kind) {
    }
}
