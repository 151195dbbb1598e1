// Stub: declarations only, for names that only app.dispatch.DispatchLambda (an R8-merged group of
// Room, serialization, coil, Appodeal, WorkManager and InMobi bodies, constructed by nothing) uses;
// the app never reaches them.
package com.appodeal.ads.storage;

public class i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public i_2(m_2.Stores storage, int value, Object completion, int kind) {
    }

    public native Object invoke(Object scope, Object continuation);
}
