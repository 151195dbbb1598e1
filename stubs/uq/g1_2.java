// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package uq;

public class g1_2 {

    // For app.dispatch.DispatchLambda, declarations only.
    public native Object getValue();
}
