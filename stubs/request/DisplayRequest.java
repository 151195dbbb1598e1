// Stub: declarations only, for names that only ad SDK internals copied into the project use (the
// ad view detection of app.ads.detection); the app never reaches them.
package request;

public abstract class DisplayRequest {
    public boolean enabled;
}
