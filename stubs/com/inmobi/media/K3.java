// Stub: declarations only, for names that only app.callbacks.ClickDispatcher uses (ad SDKs' and a
// media player's click listeners that R8 merged; nothing in the app constructs it).
package com.inmobi.media;

public class K3 {
    public static native void a(K3 target, android.view.View view);
}
