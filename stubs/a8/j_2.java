// Stub: declarations only, for names that only app.dispatch.DispatchLambda (an R8-merged group of
// Room, serialization, coil, Appodeal, WorkManager and InMobi bodies, constructed by nothing) uses;
// the app never reaches them.
package a8;

public class j_2 {
    public android.content.Context b;
    public String c;
    public Object d;
    public boolean e;
    public boolean f;
    public boolean h;
}
