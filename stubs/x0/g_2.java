// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses; the app never reaches it.
package x0;

public class g_2 {
    public Object c;
    public java.util.List<Object> e;
    public java.util.concurrent.atomic.AtomicInteger g;
}
