// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package com.appodeal.ads;

public class ExtraData {
    public static native Object a(com.appodeal.ads.ext.JsonObjectBuilder builder);
}
