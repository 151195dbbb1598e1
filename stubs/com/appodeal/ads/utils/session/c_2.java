// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package com.appodeal.ads.utils.session;

public class c_2 {
    public a_2 a;
    public b_2 b;
    public java.util.List<Object> c;
    public c_2(a_2 appInfo, b_2 session, java.util.List<Object> sessions) {
    }
    public static native c_2 a(c_2 info, Object appInfo, b_2 session, Object sessions, int mask);

    // For app.dispatch.DispatchLambda, declarations only.
    public native long b();
}
