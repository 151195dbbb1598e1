// Stub: declarations only, for a name that only app.util.MediaHelper uses (R8-merged library and SDK
// helpers: Media3 codec and extractor, okio, Firebase, AdMob, Compose shape); the app never reaches it.
package codec

import android.media.MediaCodecInfo.CodecCapabilities

interface CodecSelector {
    fun shouldSkipCodec(name: String?, capabilities: CodecCapabilities?): Boolean
    fun isSecurePlaybackAvc(name: String?, mimeType: String?, capabilities: CodecCapabilities?): Boolean
    fun secureDecodersExplicit(): Boolean

    companion object {
        // Declaration only: its one caller (ads.bridge.ListenerAdapter) is library code nothing reaches.
        external fun alternativeMimeType(format: io.bidmachine.media3.common.b_2): String?
    }
}
