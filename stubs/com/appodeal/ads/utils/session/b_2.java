// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package com.appodeal.ads.utils.session;

public class b_2 {
    public String b;
    // app.ads.SuspendAction.
    public long c;
    public long d;
    public long e;
    public long f;
    public b_2(long count, String id, long start, long startElapsed, long a, long b, long resumed, long resumedElapsed, long c) {
    }
    public static native b_2 a(b_2 session, long a, long b, long resumed, long resumedElapsed, long c, int mask);

    // For app.dispatch.DispatchLambda, declarations only.
    public int a;
    public long h;

    public b_2(int count, String id, long start, long startElapsed, long a, long b, long resumed, long resumedElapsed, long c) {
    }
}
