// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; the app runs only its case 11.
package material;

public abstract class Palette {
    public abstract long getAccentColor();

    public abstract long getMutedColor();
}
