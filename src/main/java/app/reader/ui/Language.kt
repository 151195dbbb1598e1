package app.reader.ui

/** The language of a browser source; the sources grid shows the sources of the chosen one. */
enum class Language {
    ENGLISH,
    KOREAN,
    JAPANESE,
}
