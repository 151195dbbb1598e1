// Stub: declarations only, for app.reader.ChapterReaderContent (unreached; nothing in the app constructs it).
package w;

public final class p0_2 {
    public static native Object a(androidx.compose.runtime.Composer composer);
}
