// Stub: declarations only, for a name that only app.explorer.SwitchLambda (an R8-merged group of
// Compose internals, constructed by nothing) uses; the app never reaches it.
package w2;

public class p_2 {
    public native Object h(Object style, Object weight);
    public native Object j(m_2 family, Object style, Object weight);
}
