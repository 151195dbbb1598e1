// Stub: declarations only, for names that only Yandex Ads SDK internals copied into the project
// use (app.callbacks); the app never reaches them.
package yads;

public abstract class t1_2 {
    public static native void a(t1_2 target, android.view.View view);

    public static native void b(t1_2 target, android.view.View view);
}
