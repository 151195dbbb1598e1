// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package com.appodeal.ads.ext


external fun logInternal(tag: String, message: String)

// com.appodeal.ads.targeting.TargetingCoroutineKt.
external fun logInternal(tag: String, message: String, error: Throwable?)

external fun <T> T.asSuccess(): Result<T>

// SuspendTaskLambda case 5.
external fun <T> Throwable.asFailure(): Result<T>

// app.dispatch.DispatchLambda.
external fun org.json.JSONArray.asList(): List<Any?>
