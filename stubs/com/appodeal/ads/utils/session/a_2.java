// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package com.appodeal.ads.utils.session;

public class a_2 {
    public long a;
    public static native a_2 a(a_2 info, long count, long a, long b, int mask);

    // For app.dispatch.DispatchLambda, declarations only.
    public long c;

    public a_2(long appUptime, int sessionId, long appUptimeM, long firstLaunchTime) {
    }
}
