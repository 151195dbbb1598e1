// Stub: declarations only, for names that only Yandex Ads SDK internals copied into the project
// use (app.callbacks.MultiInterfaceAdapter); the app never reaches them.
package yads;

public final class nh1 {
    public static native xo0[] a();
}
