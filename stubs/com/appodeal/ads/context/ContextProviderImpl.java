// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package com.appodeal.ads.context;

public abstract class ContextProviderImpl {
    public native void setApplicationContext(android.content.Context applicationContext);
}
