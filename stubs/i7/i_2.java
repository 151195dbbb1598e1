// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package i7;

public class i_2 {
    public native void g(androidx.navigation.NavBackStackEntry entry);
    public native void e(androidx.navigation.NavBackStackEntry entry, boolean pop);
}
