// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.calretia.AdMediaHelper); the app never reaches them.
package com.iab.omid.library.appodeal.adsession;

public final class VerificationScriptResource {
    public static native VerificationScriptResource createVerificationScriptResourceWithParameters(String vendorKey, java.net.URL resourceUrl, String verificationParameters);

    public static native VerificationScriptResource createVerificationScriptResourceWithoutParameters(java.net.URL resourceUrl);
}
