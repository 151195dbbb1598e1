// Stub: declarations only, for names that only app.coroutine.CoroutineBodies (top-level suspend
// bodies of ad SDK, Firebase sessions, Compose and app collectors, which nothing calls) uses; the
// app never reaches them.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        public native Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent);
        public native ConsentRequestParameters build();
    }
}
