// Stub: declarations only, for names that only app.dispatch.DispatchLambda (an R8-merged group of
// Room, serialization, coil, Appodeal, WorkManager and InMobi bodies, constructed by nothing) uses;
// the app never reaches them.
package w8;

public class d_2 {
    public static Object a;

    public static native boolean a(n8.n_2 continuation);
}
