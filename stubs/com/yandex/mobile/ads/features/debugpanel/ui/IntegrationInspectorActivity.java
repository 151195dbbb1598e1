// Stub: declarations only, for names that only app.callbacks.ClickDispatcher uses (ad SDKs' and a
// media player's click listeners that R8 merged; nothing in the app constructs it).
package com.yandex.mobile.ads.features.debugpanel.ui;

public class IntegrationInspectorActivity {
    public static native void d(IntegrationInspectorActivity activity, android.view.View view);
}
