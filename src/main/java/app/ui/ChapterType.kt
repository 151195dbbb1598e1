package app.ui

/** The chapter list's type filter (chapterTypeFilter): all, original (READER) or a kind of output. */
enum class ChapterType { ALL, READER, COLORIZED, TRANSLATED, STITCHED }
