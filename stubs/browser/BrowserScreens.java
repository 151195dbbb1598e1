// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; the app runs only its case 11.
package browser;

public final class BrowserScreens {
    public static Object sourceButtonLabel;

    public static native void browserContent(Object viewModel, Object onBack, Object onNavigate, Object composer, int changed);

    public static native void urlContent(String url, Object viewModel, Object onNavigate, Object composer, int changed);
}
