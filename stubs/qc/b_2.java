// Stub: declarations only, for MappingDispatcher's kinds 25 to 27, the spans of the library grid
// (app/nav/NavHostContent.kt), which is not in the build yet: to be mapped when it comes.
// Bridge: B and x are icon getters the minifier merged here, the settings screen's library and
// colorizer icons. Which icons they return is not known from the code: LibraryBooks and
// AutoAwesome stand for them. p is kotlin.io's closeFinally (use's close on an exception), for
// app.ocr.UriImageSource.
package qc;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public class b_2 {
    public static native long d(int span);

    public static void p(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static ImageVector B() {
        return androidx.compose.material.icons.automirrored.filled.LibraryBooksKt.getLibraryBooks(Icons.AutoMirrored.Filled.INSTANCE);
    }

    public static ImageVector x() {
        return androidx.compose.material.icons.filled.AutoAwesomeKt.getAutoAwesome(Icons.Filled.INSTANCE);
    }

    // Declarations only (app.reader.ui.ScreenContentLambda): an icon getter merged here.
    public static native androidx.compose.ui.graphics.vector.ImageVector A();
    // For app.coroutine.CoroutineBodies, declarations only.
    public static native Object k(com.appodeal.ads.c3_2 purchase, Object processor);
}
