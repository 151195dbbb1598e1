// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; the app runs only its case 11.
package dialogs;

public final class DialogScreens {
    public static native void threeActionDialog(Object first, Object second, Object third, Object composer, int changed);
}
