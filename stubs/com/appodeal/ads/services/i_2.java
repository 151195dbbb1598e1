// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package com.appodeal.ads.services;

public class i_2 {
    public kotlinx.coroutines.flow.Flow<Object> c;

    public native Object a(com.appodeal.ads.inapp.InAppPurchase purchase, com.appodeal.ads.inapp.InAppPurchaseValidateCallback callback, Object onValidated, continuations.SuspendContinuation continuation);
    // For app.coroutine.CoroutineBodies, declarations only.
    public native void b(com.appodeal.ads.revenue.RevenueInfo revenueInfo);
}
