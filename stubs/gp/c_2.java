// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package gp;

public class c_2 {
    public Object j;
    public Object h;
    public Object a_5;
    public Object i;
}
