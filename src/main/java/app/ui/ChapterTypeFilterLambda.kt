package app.ui

import app.library.ui.notReached

/**
 * The three-value combine step app.reader.FlowCollectLambda (kind 2) calls as ChapterTypeFilter; it
 * exists nowhere under that name (ChapterTypeFilter.kt holds the chapterTypeFilter function), and
 * nothing in the app constructs FlowCollectLambda: declaration only.
 */
class ChapterTypeFilter {
    suspend operator fun invoke(first: Any?, second: Any?, third: Any?): Any? = notReached()
}
