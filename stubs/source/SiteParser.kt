// Stub: declarations only, for a name that only app.util.MediaHelper uses (R8-merged library and SDK
// helpers: Media3 codec and extractor, okio, Firebase, AdMob, Compose shape); the app never reaches it.
package source

interface SiteParser {
    fun readSampleData(stringResource: format.SkillItem, block: decode.InputBuffer, surface: Int): Int
    fun isReady(): Boolean
    fun maybeThrowError()
    fun skipData(resultCode: Long): Int
}
