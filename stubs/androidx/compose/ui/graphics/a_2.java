// Stub: declarations only, for app.reader.ChapterReaderContent (unreached; nothing in the app constructs it).
package androidx.compose.ui.graphics;

public final class a_2 {
    public static native androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<Object, Object> block);
}
