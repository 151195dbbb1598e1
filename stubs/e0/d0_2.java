// Stub: declarations only, for app.reader.ChapterReaderContent (unreached; nothing in the app constructs it).
// a(...) returns the list state: f its interaction source, d.b.g() the first visible index.
package e0;

public final class d0_2 {
    public Object f;
    public Position d;

    public static native d0_2 a(int firstVisibleItem, androidx.compose.runtime.Composer composer, int defaults);

    public static final class Position {
        public Index b;
    }

    public static final class Index {
        public native int g();
    }
}
