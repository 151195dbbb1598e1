// Stub: declarations only, for a name that only app.util.MediaHelper uses (R8-merged library and SDK
// helpers: Media3 codec and extractor, okio, Firebase, AdMob, Compose shape); the app never reaches it.
package com.appodeal.ads.network.httpclients.ext

object b_2 {
    fun b(connection: java.net.HttpURLConnection, request: com.appodeal.ads.network.httpclients.d_2): Result<Any?> =
        throw UnsupportedOperationException("not in the build")
}
