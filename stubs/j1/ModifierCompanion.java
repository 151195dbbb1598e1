// Stub: declarations only, for a name that only app.library.ui.ButtonContent uses (the minified
// form of the buttons' labels, which nothing in the build constructs; ReaderButtonContent draws them).
package j1;

public final class ModifierCompanion {
    public static final androidx.compose.ui.Modifier INSTANCE = null;
}
