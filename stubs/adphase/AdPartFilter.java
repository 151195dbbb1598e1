// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.ads.BackgroundActionCoroutine's ad cases); the app never reaches them.
package adphase;

public final class AdPartFilter {
    public AdPartFilter(AdPhaseLoader loader, int kind) {
    }
}
