// Stub: declarations only, for names that only the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda use (Appodeal SDK and Compose internals merged into it);
// the app never reaches them. An object, as com.appodeal.ads.services.ServiceController (which
// nothing in the app constructs) takes it as a value.
package com.appodeal.ads.analytics

object AppodealAnalytics {
    external fun setGeneralParamsProvider(provider: Any?)
}
