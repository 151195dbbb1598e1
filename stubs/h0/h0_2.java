// Stub: declarations only, for app.reader.ChapterReaderContent (unreached; nothing in the app constructs it).
package h0;

public final class h0_2 {
    public static Object a;
}
