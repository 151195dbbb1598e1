// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package results;

public final class BrowserOpenCallback {
    public BrowserOpenCallback(adtargets.AdEventTarget target, mraid.MraidView view) {
    }
}
