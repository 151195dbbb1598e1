// Stub: declarations only, for a material3 composable under its minified name that only
// app.library.ui.MenuContentLambda's kind 17 calls; nothing in the build constructs it.
package t0;

public final class f0_2 {
    public static final f0_2 a = null;

    public native void a(Object modifier, float thickness, float padding, Object shape, long color,
            androidx.compose.runtime.Composer composer, int changed);
}
