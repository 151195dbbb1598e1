/*
 * Holds optional text metadata for a comic; any field may be null.
 */
package app.comic

data class ComicMetadata(
    val title: String?,
    val author: String?,
    val artist: String?,
    val description: String?,
    val genre: String?,
    val status: String?
)
