// Stub: declarations only, for names that only app.dispatch.DispatchLambda (an R8-merged group of
// Room, serialization, coil, Appodeal, WorkManager and InMobi bodies, constructed by nothing) uses;
// the app never reaches them.
package com.appodeal.ads.regulator.shared;

public class a_2 {
    public a_2(b_2 regulator, int kind) {
    }
}
