// Stand-in for the Appodeal consent SDK (ads consent), which is not rebuilt: the object under the
// name the app uses, with nothing to ask and no consent form.
package com.appodeal.consent

object ConsentManager {
    // Declaration only: its one caller (ads.bridge.ListenerAdapter) is ad SDK code nothing reaches.
    external fun a(listener: OnConsentFormDismissedListener, error: ConsentManagerError)

    // Declaration only: its one caller (ads.bridge2.AdEventRelay) is ad SDK code nothing reaches.
    // Declaration only: its one caller (app.calretia.AdMediaHelper) is ad SDK code nothing reaches.
    external fun load(context: android.content.Context, success: consent.ConsentLoadCallback, failure: consenterror.ConsentErrorCallback)

    // Declarations only: their one caller (app.ads.coroutine.CoroutineBody) is ad SDK code nothing reaches.
    external fun `_access$getGetConsentForm`(manager: ConsentManager): FormLoader

    external fun `_access$getPrivacyPreferences`(manager: ConsentManager): Any?

    external fun `getConsentInformation$consent_release`(): Any?

    class FormLoader {
        external fun a(context: android.content.Context, preferences: Any?, information: Any?, continuation: continuations.SuspendContinuation): Any?
    }

    external fun requestConsentInfoUpdate(parameters: com.appodeal.consent.parameters.ConsentUpdateRequestParametersAsync, callback: consent.ConsentUpdateCallback)
}
