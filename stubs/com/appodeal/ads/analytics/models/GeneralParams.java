// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package com.appodeal.ads.analytics.models;

public class GeneralParams {

    // For app.dispatch.DispatchLambda, declarations only.
    public GeneralParams(String ifa, long sessionId, String sessionUuid, long sessionUptime, long sessionStartMonotonic,
            long appUptime, long totalUptime, String packageName, String appVersion, int appVersionCode, long segmentId) {
    }
}
