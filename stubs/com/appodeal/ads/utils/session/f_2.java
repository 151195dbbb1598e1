// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them.
package com.appodeal.ads.utils.session;

public class f_2 {
    public f_2(Object p0, Object p1, int kind) {
    }
}
