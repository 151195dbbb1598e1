// Stub: declarations only, for names that only app.dispatch.DispatchLambda (an R8-merged group of
// Room, serialization, coil, Appodeal, WorkManager and InMobi bodies, constructed by nothing) uses;
// the app never reaches them.
package n8;

public class n_2 {
    public androidx.work.WorkManager f;
    public java.util.List<String> j;

    public static native java.util.Set<String> M0(n_2 continuation);
}
