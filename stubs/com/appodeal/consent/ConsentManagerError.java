// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.ads.detection.ConsentFormCallback); the app never reaches them.
package com.appodeal.consent;

public class ConsentManagerError extends Exception {
    public static class InternalError extends ConsentManagerError {
        public InternalError(String message, Throwable cause) {
        }
    }
}
