// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package app.ads.coroutine;

public class x2_2 {
    public Object e;
    public native void a(Object onEvent, Object onEnd);
}
