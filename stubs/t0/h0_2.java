// Stub: declarations only, for material3's ButtonDefaults as app.reader.ui.TagDialogContent uses
// it: a (read once) and a(containerColor, contentColor, composer, defaults), the button colours;
// nothing in the app constructs that class.
package t0;

public final class h0_2 {
    public static final d0.m1_2 a = null;

    public static native androidx.compose.material3.ButtonColors a(long containerColor, long contentColor,
            androidx.compose.runtime.Composer composer, int defaults);

    // h(contentColor, composer): declaration only, for app.ui.MangaItemContent.
    public static native androidx.compose.material3.ButtonColors h(long contentColor,
            androidx.compose.runtime.Composer composer);
}
