// Stub: declarations only, for a name that only Compose internals copied into the project use
// (app.render.CommandAction); the app never reaches it.
package g0;

public class z0_2 {
    public z0_2(Object scope, int index, Object proxy, Object value) {
    }
}
