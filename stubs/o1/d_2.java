// Stub: declarations only, for a name that only Compose internals copied into the project use
// (app.render.CommandAction); the app never reaches it.
package o1;

public class d_2 {
    public static native Object C(s_2 field, int index);
}
