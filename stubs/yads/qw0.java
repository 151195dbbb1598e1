// Stub: declarations only, for names that only Yandex Ads SDK internals copied into the project
// use (app.callbacks.MultiInterfaceAdapter); the app never reaches them.
package yads;

public final class qw0 {
    public static native app.animation.InsetsHolder a(android.view.View view, app.animation.InsetsHolder insets);

    public static native app.animation.InsetsHolder b(android.view.View view, app.animation.InsetsHolder insets);

    public static native app.animation.InsetsHolder c(android.view.View view, app.animation.InsetsHolder insets);
}
