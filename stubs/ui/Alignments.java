// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; the app runs only its case 11.
package ui;

public final class Alignments {
    public static Object center;

    public static Object horizontalStart;

    public static Object topStart;

    public static Object verticalCenter;
}
