// Stub: declarations only, for names that only app.dispatch.DispatchLambda (an R8-merged group of
// Room, serialization, coil, Appodeal, WorkManager and InMobi bodies, constructed by nothing) uses;
// the app never reaches them.
package com.appodeal.ads.utils.app;

public class a_2 {
    public static a_2 g;

    public native android.content.pm.PackageInfo getPackageInfo(android.content.Context context);
}
