// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package ye;

public class i_2 {
    public static Object c;
    public static Object d;
    public static Object e;
    public static Object f;
    public static Object g;

    // a: com.appodeal.ads.targeting.TargetingCoroutineKt.
    public static native Object a(i_2 holder, Object preferences);
}
