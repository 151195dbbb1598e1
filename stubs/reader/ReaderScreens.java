// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; the app runs only its case 11.
package reader;

public final class ReaderScreens {
    public static native void readerContent(Object viewModel, Object onBack, Object onClose, Object composer, int changed);
}
