// Stub: declarations only, for names that only Yandex Ads SDK internals copied into the project
// use (app.callbacks); the app never reaches them.
package yads;

public abstract class it2 {
    public static native void b(it2 target);
}
