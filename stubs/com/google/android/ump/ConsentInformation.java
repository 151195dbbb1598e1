// Stub: declarations only, for a name that only app.holder3.TaggedHolder uses (an R8-merged holder
// of ad SDK, Media3, Firebase, serialization and font callbacks); the app never reaches it.
package com.google.android.ump;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
    // For app.coroutine.CoroutineBodies, declarations only.
    void requestConsentInfoUpdate(android.app.Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
