// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package com.appodeal.ads.modules.common.internal.context;

public interface ContextProvider {
    android.app.Activity getResumedActivity();

    interface Synchronizer {
        void setApplicationContext(android.content.Context applicationContext);
    }
    // a0.n_2 case 6.
    default android.content.Context getApplicationContext() {
        throw new UnsupportedOperationException();
    }
}
