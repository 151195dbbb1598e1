// Stub: declarations only, for a name that only Yandex Ads SDK internals copied into the project
// use (app.callbacks.MultiInterfaceAdapter, app.dispatch5.DispatchRunnable); the app never reaches it.
package yads;

public abstract class mc0 {
    public static native void a(int kind, jj0 target);
}
