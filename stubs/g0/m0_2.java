// Stub: declarations only, for a name that only Compose internals copied into the project use
// (app.render.CommandAction); the app never reaches it.
package g0;

public class m0_2 {
    public java.util.List<Object> a;

    public Scope b;

    public static class Scope {
        public Object b;

        public Object c;
    }
}
