// Stub: declarations only, for a name that only Compose internals copied into the project use
// (app.render.CommandAction); the app never reaches it.
package g0;

public class p0_2 {
    public static Object a_5;
}
