// Stub: declarations only, for names that only Yandex Ads SDK internals copied into the project
// use (app.callbacks); the app never reaches them.
package yads;

public abstract class yp1 {
    public static native void a(yp1 target, l90 argument, android.view.View view);

    public static native void b(yp1 target, l90 argument, android.view.View view);
}
