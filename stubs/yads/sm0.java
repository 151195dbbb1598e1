// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.callbacks.MultiRoleDispatcher); the app never reaches them.
package yads;

public class sm0 {
    public static native void a(c20 source, oc2 listener);

    public static native void a(qf0 source, oc2 listener);

    public static native void a(fr1 source, oc2 listener);

    public static native void a(tg3 source, oc2 listener);

    public native void a(oc2 listener);
}
