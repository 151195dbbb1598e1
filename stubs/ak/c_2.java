// Stub: declarations only, for names that only app.dispatch.DispatchLambda (an R8-merged group of
// Room, serialization, coil, Appodeal, WorkManager and InMobi bodies, constructed by nothing) uses;
// the app never reaches them.
package ak;

public class c_2 {
    public Object b;

    public static native com.appodeal.ads.utils.session.b_2 u(org.json.JSONObject json);
}
