// Stub: declarations only, for app.reader.ChapterReaderContent (unreached; nothing in the app constructs it).
package androidx.compose.foundation.layout;

public final class b_2 {
    public static b_2 a;

    public native androidx.compose.ui.Modifier align(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment);
}
