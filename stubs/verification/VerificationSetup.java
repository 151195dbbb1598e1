// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.calretia.AdMediaHelper); the app never reaches them.
package verification;

public final class VerificationSetup {
    public VerificationSetup(java.util.List<com.iab.omid.library.appodeal.adsession.VerificationScriptResource> resources, Float skipOffset) {
    }
}
