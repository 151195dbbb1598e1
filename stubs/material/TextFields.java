// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; the app runs only its case 11.
package material;

public final class TextFields {
    public static native void outlinedField(String value, kotlin.jvm.functions.Function1 onValueChange, Object modifier,
            boolean enabled, Object a4, Object label, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11,
            boolean singleLine, int a13, int a14, Object a15, Object a16, Object composer, int changed, int changed1);
}
