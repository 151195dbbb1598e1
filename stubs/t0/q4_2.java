// Stub: declarations only, material3's text field defaults under their minified name (a, the
// defaults object; c, the colours), for app.nav.LibraryContentLambda's kind 5, which nothing in
// the app constructs.
package t0;

public final class q4_2 {
    public static Object a;

    public static native n7_2 c(long a1, long a2, long a3, long a4, long a5, androidx.compose.runtime.Composer composer, int changed);
}
