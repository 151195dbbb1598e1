// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package com.appodeal.ads.modules.common.internal.adtype;

// An enum (app.ads.SuspendAction reads its entries and code).
public enum AdType {
    ;

    public native String getDisplayName();

    public native int getCode();
}
