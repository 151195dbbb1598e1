// Stub: declarations only, an invented name that app.nav.SettingsContentLambda (a merged group of
// settings, browser and library contents) calls; the app runs only its case 11.
package scroll;

public final class Scrolling {
    public static native androidx.compose.ui.Modifier scrollable(androidx.compose.ui.Modifier modifier, Object state);

    public static native Object rememberState(Object composer);
}
