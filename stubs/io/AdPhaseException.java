// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.ads.BackgroundActionCoroutine's ad cases); the app never reaches them.
package io;

public class AdPhaseException extends RuntimeException {
    public AdPhaseException(String message) {
    }
}
