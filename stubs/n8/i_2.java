// Stub: declarations only, for names that only app.dispatch.DispatchLambda (an R8-merged group of
// Room, serialization, coil, Appodeal, WorkManager and InMobi bodies, constructed by nothing) uses;
// the app never reaches them.
package n8;

public class i_2 {
    public static native void b(Object configuration, androidx.work.impl.WorkDatabase db, Object schedulers);
}
