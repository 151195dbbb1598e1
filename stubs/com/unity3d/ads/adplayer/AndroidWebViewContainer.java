// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package com.unity3d.ads.adplayer;

public abstract class AndroidWebViewContainer {
    public static native insets.InsetsSnapshot b(AndroidWebViewContainer container, android.view.View view, insets.InsetsSnapshot insets);
}
