// Stub: declarations only, for the content scale app.reader.ui.ComposableContent passes to Coil's
// AsyncImage; nothing in the app constructs that class.
package layout;

public final class ImageScaling {
    public static final androidx.compose.ui.layout.ContentScale mode = null;
}
