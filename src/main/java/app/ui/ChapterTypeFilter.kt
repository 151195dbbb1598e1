/*
 * Picks chapters of one ChapterType by a case-insensitive name prefix (colorized_, translated_,
 * stitched_), while READER keeps only chapters with none of those prefixes.
 */
package app.ui

import com.eldetia.komxreader.data.library.entity.ChapterEntity
import java.util.Locale

/**
 * The type filter runs first, then sortTags applies the sort.
 */
fun MangaDetailViewModel.chapterTypeFilter(
    chapters: List<ChapterEntity>,
    sourceFilter: SourceFilter,
    typeFilter: ChapterType
) = chapters.filter {
    when (typeFilter) {
        ChapterType.ALL -> true
        // Locale.ROOT keeps lowercasing the same on every device locale, so "Stitched_Ch1" is left
        // out here but "Ch1_stitched_" stays.
        ChapterType.READER -> !it.name.lowercase(Locale.ROOT).let { name ->
            name.startsWith("colorized_") || name.startsWith("translated_") || name.startsWith("stitched_")
        }
        ChapterType.COLORIZED -> it.name.startsWith("colorized_", ignoreCase = true)
        ChapterType.TRANSLATED -> it.name.startsWith("translated_", ignoreCase = true)
        ChapterType.STITCHED -> it.name.startsWith("stitched_", ignoreCase = true)
    }
}.let { sortTags(it, sourceFilter) }
