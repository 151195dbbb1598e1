// Stub: declarations only, for names that only Yandex Ads SDK internals copied into the project
// use (app.callbacks.MultiInterfaceAdapter); the app never reaches them.
package yads;

public final class ij1 {
    public static native int b(ui1 value);
}
