// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; nothing in the app constructs that lambda.
package dialogs;

public final class DialogScreens {
    public static native void threeActionDialog(Object first, Object second, Object third, Object composer, int changed);
}
