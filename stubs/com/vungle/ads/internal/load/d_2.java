// Stub: declarations only, for a name that only app.holder3.TaggedHolder uses (an R8-merged holder
// of ad SDK, Media3, Firebase, serialization and font callbacks); the app never reaches it.
package com.vungle.ads.internal.load;

public final class d_2 implements Runnable {
    public d_2(int kind, adunit.AdUnit unit, io.PrivacySheetArgs args) {
    }

    public native void run();
}
