// Stub: declarations only, for names that only the library and ad cases of a0.n_2 (R8-merged
// suspend blocks of Appodeal, Firebase sessions, Room, WorkManager and Compose) use; the app never
// reaches them.
package com.appodeal.ads.analytics.impl;

public class c_2 {
    public kotlinx.coroutines.flow.Flow<Object> b;
    public kotlin.jvm.functions.Function0<Object> c;
}
