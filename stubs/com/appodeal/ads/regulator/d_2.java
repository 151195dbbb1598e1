// Stub: declarations only, for names that only app.coroutine.CoroutineBodies (top-level suspend
// bodies of ad SDK, Firebase sessions, Compose and app collectors, which nothing calls) uses; the
// app never reaches them.
package com.appodeal.ads.regulator;

public final class d_2 {
    public d_2(Object value) {
    }
}
