// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; the app runs only its case 11.
package layout;

public final class Arrangements {
    public static Object spaceBetween;

    public static Object start;

    public static native Object spacedBy(float space);
}
