// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; nothing in the app constructs that lambda.
package reader;

public final class ReaderScreens {
    public static native void readerContent(Object viewModel, Object onBack, Object onClose, Object composer, int changed);
}
