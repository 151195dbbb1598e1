// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; the app runs only its case 11.
package composable;

public final class ComposableLambdas {
    public static native Object create(int key, Object block, Object composer);
}
