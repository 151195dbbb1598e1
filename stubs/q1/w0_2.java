// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses; the app never reaches it.
package q1;

public class w0_2 {
    public native Object f(long size, Object layoutDirection, Object density);
}
