// Stub: declarations only, for the InMobi SDK's case merged into app.dialogs.LambdaDispatcher
// (kind 4); the app never reaches it.
package com.inmobi.unification.sdk.model.initialization;

public final class TimeoutConfigurations {
    public static native Object a(org.json.JSONObject config, int index);
}
