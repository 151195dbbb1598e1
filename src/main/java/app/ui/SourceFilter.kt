package app.ui

/**
 * The chapter list's sort, kept by name in "manga_detail_sort_order"; MangaDetailViewModel.sortTags
 * goes by the ordinal.
 */
enum class SourceFilter {
    BY_NAME_ASC, BY_NAME_DESC, BY_DATE_DESC, BY_DATE_ASC, BY_NUMBER_DESC, BY_NUMBER_ASC, BY_PAGES_DESC, BY_PAGES_ASC
}
