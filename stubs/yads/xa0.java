// Stub: declarations only, for names that only Yandex Ads SDK internals copied into the project
// use (app.callbacks); the app never reaches them.
package yads;

public final class xa0 {
    // Declaration only, for app.callbacks.MultiInterfaceAdapter (unreached).
    public xa0(hv source) {
    }

    public static native void a(re target, te_2 event);

    public static native void b(re target, te_2 event);

    public static native void c(re target, te_2 event);

    public static native void d(re target, te_2 event);

    public static native void e(re target, te_2 event);

    public static native void a(re target, int index, long start, long end, te_2 event);

    public static native void b(re target, int index, long start, long end, te_2 event);

    /** Declaration only, for app.dispatch5.DispatchRunnable's kind 23. */
    public native void d();
}
