// Bridge: the icon getters of material-icons that the minifier merged into ed.b_2 (the class also
// holds other library functions, declared when their callers come in): t is the globe of the
// browser tab, s the library's books, p the folder.
package ed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FolderKt;
import androidx.compose.material.icons.filled.LibraryBooksKt;
import androidx.compose.material.icons.filled.PublicKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class b_2 {
    public static ImageVector t() {
        return PublicKt.getPublic(Icons.Filled.INSTANCE);
    }

    public static ImageVector s() {
        return LibraryBooksKt.getLibraryBooks(Icons.Filled.INSTANCE);
    }

    public static ImageVector p() {
        return FolderKt.getFolder(Icons.Filled.INSTANCE);
    }

    public static native up.g_2 l(up.g_2 element, up.h_2 key);

    public static native up.i_2 z(up.g_2 element, up.h_2 key);

    public static native up.i_2 D(up.g_2 element, up.i_2 context);
    // q, e: a0.n_2 cases 20 and 7.
    public static native Object q(Object future);
    public static native java.util.Map<String, Object> e(Object params);
    // For app.reader.ChapterReaderContent, declarations only.
    public static native x0.d2_2 i(Object source, androidx.compose.runtime.Composer composer, int changed);
    // I: declarations only, for app.nav.ComposeLambda's kind 0.
    public static native androidx.compose.ui.Modifier I(androidx.compose.ui.Modifier modifier, int width, Object shape, long color, int size);
    // For app.dispatch4.DispatchLambda, declarations only.
    public static native long d(float width, float height);
}
