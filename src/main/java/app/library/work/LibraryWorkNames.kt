// App names that only app.library.work.LibraryTaskContinuation (an R8-merged suspend lambda,
// constructed by nothing in the app) uses and that exist nowhere: the chapter's page count and the
// chapter entity built in another shape than the written ChapterEntity's (the external-file chapter
// of its kind 5). Nothing in the app constructs the caller; these are never reached.
package app.library.work

import app.library.ui.notReached
import com.eldetia.komxreader.data.library.entity.ChapterEntity

val ChapterEntity.pageCount: Int get() = notReached()

fun ChapterEntity(id: Long, mangaId: Long, url: String, name: String, pageCount: Int, dateAdded: Long, lastRead: Long, progress: Float, lastPage: Int, defaults: Int): ChapterEntity = notReached()
