// Stub, declarations only: a material3 text field under its minified name, called only by the merge
// dialog's name field of app.nav.MangaDetailLambda (kind 0), which nothing in the app constructs.
package t0;

public final class v7_2 {
    public static native void a(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object a4, Object label, Object a6, Object a7, Object a8, Object a9, boolean singleLine, int a11,
            int a12, Object a13, Object a14, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults);
}
