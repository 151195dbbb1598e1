// Stub and bridge. A is declared only, for a name that only library code merged into the project's
// classes uses (the app never reaches it); B bridges material-icons' Settings icon, z the settings
// screen's language icon (Language); n is kotlin.io's InputStream.copyTo, for
// app.ocr.UriImageSource.
package nk;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public class b_2 {
    public static native Object A(app.core.PageImage serializer);

    public static long n(java.io.InputStream in, java.io.OutputStream out, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    public static ImageVector B() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }

    public static ImageVector z() {
        return androidx.compose.material.icons.filled.LanguageKt.getLanguage(Icons.Filled.INSTANCE);
    }

    /** Declaration only, for app.dispatch5.DispatchRunnable (the emoji metadata list). */
    public static native Object H(java.nio.ByteBuffer buffer);

    // Declarations only, for app.task2.DispatchRunnable and app.nav.BrowserActionCallback's WorkManager
    // case (constructed by nothing): a work spec's generational id (its spec id and generation).
    public static native Generation q(Object spec);

    public static final class Generation {
        public String a;

        public int b;
    }
    // For app.reader.ChapterReaderContent, declarations only.
    public static native void a(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1<Object, Object> content,
            androidx.compose.runtime.Composer composer, int changed, int defaults);
    // t: declarations only, for app.nav.ComposeLambda.
    public static native ImageVector t();
}
