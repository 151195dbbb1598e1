// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; the app runs only its case 11.
package library;

public final class LibraryScreens {
    public static native void categoryList(Object list, Object onBack, Object onSelect, Object composer, int changed);

    public static native void libraryContent(Object viewModel, Object onBack, Object onNavigate, Object composer, int changed);
}
