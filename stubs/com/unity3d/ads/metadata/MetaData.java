// Stub: declarations only, for a name that only app.ads.MultiStateSuspendLambda (an R8-merged
// suspend lambda of ad SDK, library and app bodies, constructed by nothing) uses; the app never
// reaches it.
package com.unity3d.ads.metadata;

public class MetaData {
    public MetaData(android.content.Context context) {
    }

    public native boolean set(String key, Object value);

    public native void commit();
}
