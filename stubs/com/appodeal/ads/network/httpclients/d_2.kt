// Stub: declarations only, for a name that only app.util.MediaHelper uses (R8-merged library and SDK
// helpers: Media3 codec and extractor, okio, Firebase, AdMob, Compose shape); the app never reaches it.
package com.appodeal.ads.network.httpclients

class d_2 {
    val c: String get() = throw UnsupportedOperationException("not in the build")
}
