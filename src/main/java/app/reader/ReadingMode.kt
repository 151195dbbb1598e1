package app.reader

/** How the reader lays out pages: one page at a time, or one long vertical strip. */
enum class ReadingMode { HORIZONTAL, WEBTOON }
