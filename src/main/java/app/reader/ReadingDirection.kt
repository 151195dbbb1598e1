package app.reader

/** The page order of the horizontal reader: left to right, or right to left (manga). */
enum class ReadingDirection { LTR, RTL }
