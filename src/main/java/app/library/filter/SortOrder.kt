package app.library.filter

/** The library's sort, kept by name in the "library_sort" preference. */
enum class SortOrder { TITLE, TITLE_DESC, DATE_ADDED, DATE_ADDED_DESC }
