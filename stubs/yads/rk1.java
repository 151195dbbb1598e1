// Stub: declarations only, for names that only Yandex Ads SDK internals copied into the project
// use (app.callbacks.MultiInterfaceAdapter); the app never reaches them.
package yads;

public final class rk1 {
    public static native oq_2 a(android.os.Bundle bundle);
}
