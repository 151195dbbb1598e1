// Bridge: Compose UI's Alignment constants as the minified code reads them: b TopStart, f Center, k Top,
// l CenterVertically, n Start, o CenterHorizontally.
package j1;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final Alignment b = Alignment.Companion.getTopStart();
    public static final Alignment f = Alignment.Companion.getCenter();
    public static final Alignment.Vertical k = Alignment.Companion.getTop(); // app.settings.SelectableCard
    public static final Alignment.Vertical l = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal n = Alignment.Companion.getStart();
    public static final Alignment.Horizontal o = Alignment.Companion.getCenterHorizontally();
    // For app.reader.ChapterReaderContent, declarations only.
    public static Alignment g;
    public static Alignment i;
}
