// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package com.appodeal.ads.context;

public final class ContextProviderHolder {
    public static kotlin.Lazy<ContextProviderImpl> lazyInstance;
}
