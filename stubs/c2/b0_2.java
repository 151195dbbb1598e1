// Stub: declarations only, for app.reader.ChapterReaderContent (unreached; nothing in the app constructs it).
package c2;

public final class b0_2 {
    public static native androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, Object key, kotlin.jvm.functions.Function2 block);
}
