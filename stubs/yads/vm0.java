// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.callbacks.MultiRoleDispatcher); the app never reaches them.
package yads;

public final class vm0 {
    public static native void a(vk1 source, oc2 listener);
}
