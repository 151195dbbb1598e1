// Stub: declarations only, for a name that only app.ads.MultiStateSuspendLambda (an R8-merged
// suspend lambda of ad SDK, library and app bodies, constructed by nothing) uses; the app never
// reaches it.
package com.unity3d.ads.metadata;

public class MediationMetaData extends MetaData {
    public MediationMetaData(android.content.Context context) {
        super(context);
    }

    public native void setName(String name);

    public native void setVersion(String version);
}
