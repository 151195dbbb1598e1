// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package com.appodeal.ads.services.ua;

public class e_2 implements kotlinx.coroutines.flow.Flow<Object> {
    public e_2(Object block) {
    }
    public native Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> completion);
}
