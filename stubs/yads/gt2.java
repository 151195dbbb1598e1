// Stub: declarations only, for names that only Yandex Ads SDK internals copied into the project
// use (app.callbacks); the app never reaches them.
package yads;

public final class gt2 {
    public static native void a(it2 target);
}
