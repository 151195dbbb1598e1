// Stub: declarations only, for names that only app.media.MediaBitmapLoader (a native-ad media loader
// of an ad SDK, constructed by nothing) uses; the app never reaches them.
// The media source is sealed: the loader's value `when` over it has no else branch. Kotlin keeps a
// sealed type's subclasses in its own package, so the two kinds are declared here, and the names
// the loader imports from `io` are aliases of them (io/MediaSourceAliases.kt).
package source

sealed interface SourceResolver

class ViewTransitionHelper : SourceResolver {
    val type: io.ChapterType get() = throw UnsupportedOperationException("declared only")
    val urls: List<String> get() = throw UnsupportedOperationException("declared only")
}

class ImageSource : SourceResolver
