// Stub: declarations only, the default path fill type read before building an icon by
// app.reader.ui.ScreenContentLambda and app.nav.LibraryContentLambda's kind 1 (nothing in the app
// constructs them).
package w1;

public final class h0_2 {
    public static int a;
}
