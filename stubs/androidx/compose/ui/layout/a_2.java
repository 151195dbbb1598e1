// Stub: declarations only, for app.reader.ChapterReaderContent (unreached; nothing in the app constructs it).
package androidx.compose.ui.layout;

public final class a_2 {
    public static native androidx.compose.ui.Modifier e(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<Object, Object> onSized);
}
