// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; nothing in the app constructs that lambda.
package keys;

public final class KeyHashHelper {
    public static native void update(int hash, Object composer, int value, Object setter);
}
