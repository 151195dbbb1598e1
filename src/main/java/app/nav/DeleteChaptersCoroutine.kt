/*
 * Suspend helpers: one shows a snackbar worded by how many items were deleted, the other marks a
 * copy of a chapter as fully read and passes it to the reader view model.
 */
package app.nav

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.eldetia.komxreader.R
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import app.reader.ReaderViewModel

suspend fun showDeleteSnackbar(
    snackbarHostState: SnackbarHostState,
    context: Context,
    count: Int,
) {
    // Only a count of 1 takes the singular string; any other count, such as 0 or 3, fills the
    // plural string with that number.
    val delMsg =
        if (count == 1) context.getString(R.string.main_delete_snackbar_single)
        else context.getString(R.string.main_delete_snackbar_multiple, count)
    snackbarHostState.showSnackbar(delMsg)
}

suspend fun markChapterRead(
    chapter: ChapterEntity,
    pageCount: Int,
    readerViewModel: ReaderViewModel,
) {
    // Last page index, never below the first page
    val chapterEdited = chapter.copy(
        read = true,
        lastPageRead = (pageCount - 1).coerceAtLeast(0),
    )

    readerViewModel.updateLastRead(chapterEdited)
}
