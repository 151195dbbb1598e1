package app.reader.ui

/** What the page script read from a series page; a field the page does not show is null. */
data class MangaMetadata(
    val title: String?,
    val author: String?,
    val coverImageUrl: String?,
    val tags: List<String> = emptyList(),
)
