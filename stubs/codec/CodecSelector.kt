// Stub: declarations only, for a name that only app.util.MediaHelper uses (R8-merged library and SDK
// helpers: Media3 codec and extractor, okio, Firebase, AdMob, Compose shape); the app never reaches it.
package codec

import android.media.MediaCodecInfo.CodecCapabilities

interface CodecSelector {
    fun shouldSkipCodec(name: String?, capabilities: CodecCapabilities?): Boolean
    fun isSecurePlaybackAvc(name: String?, mimeType: String?, capabilities: CodecCapabilities?): Boolean
    fun secureDecodersExplicit(): Boolean
}
