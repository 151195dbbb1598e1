// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; the app runs only its case 11.
package material;

public final class ProgressIndicators {
    public static native void circular(float strokeWidth, int a1, int a2, int defaults, long color, long trackColor, Object modifier,
            Object composer);
}
