// Stub: declarations only, for a name that only app.ads.MultiStateSuspendLambda (an R8-merged
// suspend lambda of ad SDK, library and app bodies, constructed by nothing) uses; the app never
// reaches it.
package com.appodeal.ads.regulator.shared;

public class b_2 {
    public String c;
    public String d;
    public String e;
    public String f;

    public native void b(android.content.SharedPreferences prefs);

    public static native String a(b_2 obj, android.content.SharedPreferences prefs, String key);
}
