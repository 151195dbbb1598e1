// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package com.appodeal.ads.initializing;

public enum g_2 {
    ;
    public String b;
}
