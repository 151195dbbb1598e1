// Stub: declarations only, for a name that only Compose internals copied into the project use
// (app.render.CommandAction); the app never reaches it.
package h1;

public class t_2 {
    public native Object f();

    public static native t_2 c();

    public static native Object d(t_2 snapshot);

    public static native void f(t_2 snapshot, Object acquired, Object id);
}
