// Stub: declarations only, for names that only app.dispatch.DispatchLambda (an R8-merged group of
// Room, serialization, coil, Appodeal, WorkManager and InMobi bodies, constructed by nothing) uses;
// the app never reaches them.
package qp;

public class s_2 {
    public Object b;
    public Object c;
    public Object d;

    public s_2(Object first, Object second, Object third) {
    }
}
