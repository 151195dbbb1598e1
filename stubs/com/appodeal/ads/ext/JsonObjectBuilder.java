// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package com.appodeal.ads.ext;

public class JsonObjectBuilder {
    // Declarations only, for com.appodeal.ads.adapters.applovin_max.ext.DispatchLambda.
    public native void hasValue(String key, Object value);
    public native void hasObject(String key, Object value);
}
