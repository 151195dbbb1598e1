// Stub: declarations only, for app.reader.ChapterReaderContent (unreached; nothing in the app constructs it).
package x;

public final class s1_2 {
    public static Object f;
}
