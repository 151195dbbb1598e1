// Stub: declarations only, for names that only app.dispatch.DispatchLambda (an R8-merged group of
// Room, serialization, coil, Appodeal, WorkManager and InMobi bodies, constructed by nothing) uses;
// the app never reaches them.
package com.appodeal.ads;

public class l1_2 {
    public static l1_2 f;

    public native String getId();
}
