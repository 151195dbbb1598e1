// Stub: declarations only, for a name that only Compose internals copied into the project use
// (app.render.CommandAction); the app never reaches it.
package f0;

public class v_2 {
    public int a;
}
