// Stub: declarations only, for names that only app.dispatch.DispatchLambda (an R8-merged group of
// Room, serialization, coil, Appodeal, WorkManager and InMobi bodies, constructed by nothing) uses;
// the app never reaches them.
package com.appodeal.ads.nativead;

public class d_2 extends android.widget.FrameLayout {
    public d_2(android.content.Context context) {
        super(context);
    }
}
