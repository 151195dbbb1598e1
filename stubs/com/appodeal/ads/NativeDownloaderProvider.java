// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package com.appodeal.ads;

public final class NativeDownloaderProvider implements kotlin.jvm.functions.Function0 {
    public NativeDownloaderProvider(int kind) {
    }

    @Override
    public native Object invoke();
}
