// Stand-in for the Appodeal consent SDK (ads consent), which is not rebuilt: the object under the
// name the app uses, with nothing to ask and no consent form.
package com.appodeal.consent

object ConsentManager
