// Stub: declarations only, material3's TopAppBar(title, modifier, navigationIcon, actions,
// expandedHeight, windowInsets, colors, scrollBehavior) under its minified name, for
// app.settings.SettingsComposable (kinds 3 and 4), which nothing in the app constructs.
package t0;

public final class z_2 {
    public static native void f(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Object scrollBehavior, Object composer, int changed, int defaults);
}
