// Stub: declarations only, for a name that only app.util.MediaHelper uses (R8-merged library and SDK
// helpers: Media3 codec and extractor, okio, Firebase, AdMob, Compose shape); the app never reaches it.
package bytes

class ByteString(data: ByteArray) {
    var cachedUtf8: String? = null
    val size: Int get() = throw UnsupportedOperationException("not in the build")

    external fun lastIndexOf(other: ByteString): Int
    external fun substring(beginIndex: Int): ByteString
    external fun utf8(): String

    companion object {
        val EMPTY: ByteString get() = throw UnsupportedOperationException("not in the build")
    }
}
