// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.callbacks.MultiRoleDispatcher); the app never reaches them.
package androidx.media3.common;

public class b_2 {
    public String m;
}
