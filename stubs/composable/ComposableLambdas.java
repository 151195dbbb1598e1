// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; nothing in the app constructs that lambda.
package composable;

public final class ComposableLambdas {
    public static native Object create(int key, Object block, Object composer);
}
