// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.ads.detection.ConsentFormCallback); the app never reaches them.
package com.google.android.ump;

public class FormError {
    // For app.coroutine.CoroutineBodies, declarations only.
    public native String getMessage();
}
