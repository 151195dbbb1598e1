// Stub: declarations only, for app.reader.ui.ScreenContentLambda (which nothing constructs): icon
// getters the minifier merged here.
package n8;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class s_2 {
    public static native ImageVector y();

    public static native ImageVector C();

    public static native ImageVector v();

    // Declarations only, for app.comic.ChapterLoadTask's case 0 (constructed by nothing): the page
    // channel it makes (capacity, flags, no undelivered-element handler).
    public static native Object a(int capacity, int flags, Object onUndeliveredElement);
    // For app.reader.ChapterReaderContent, declarations only.
    public static native void b(Object state, androidx.compose.ui.Modifier modifier, Object contentPadding, Object pageSize,
            int beyondViewportPageCount, int pageSpacing, Object alignment, Object flingBehavior, boolean userScrollEnabled,
            boolean reverseLayout, Object key, Object nestedScrollConnection, Object pageContent,
            androidx.compose.runtime.Composer composer, int changed);
}
