// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; the app runs only its case 11.
package material;

public final class ButtonStyles {
    public static Object contentPadding;

    public static native Object colors(long containerColor, long contentColor, Object composer, int changed);
}
