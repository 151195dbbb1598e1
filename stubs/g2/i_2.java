// Stub: declarations only, for the content scale (b) app.reader.ui.TagChipContent passes to Coil's
// AsyncImage; nothing in the app constructs that class.
package g2;

public final class i_2 {
    public static final androidx.compose.ui.layout.ContentScale b = null;
    // For app.nav.ComposeLambda.
    public static final androidx.compose.ui.layout.ContentScale a = null;
}
