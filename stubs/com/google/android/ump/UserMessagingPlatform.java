// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.ads.detection.ConsentFormCallback); the app never reaches them.
package com.google.android.ump;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
    // For app.coroutine.CoroutineBodies, declarations only.
    public static native ConsentInformation getConsentInformation(android.content.Context context);
}
