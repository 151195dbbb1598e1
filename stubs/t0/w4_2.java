// Stub, declarations only: a material3 text field under its minified name, called only by the tag
// search of app.nav.MangaTagsOcrContent (its mode 2), which nothing in the app constructs (branch
// ocrsetup).
package t0;

public final class w4_2 {
    public static native void a(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object a4, Object a5, Object label, Object placeholder, Object trailing, Object a9, Object a10,
            Object a11, boolean singleLine, int a13, int a14, Object a15, Object a16, androidx.compose.runtime.Composer composer,
            int changed, int changed1);
    // For app.explorer.SwitchLambda, declarations only.
    public static float a;
}
