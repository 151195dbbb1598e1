// Stub: declarations only, for a name that only app.util.MediaHelper uses (R8-merged library and SDK
// helpers: Media3 codec and extractor, okio, Firebase, AdMob, Compose shape); the app never reaches it.
package listing

interface CodecListing {
    fun getCodecCount(): Int
    fun getCodecInfoAt(i: Int): android.media.MediaCodecInfo
}
