/*
 * Hands the given chapter to updateLastRead so it is recorded as last read.
 */
package app.reader

import com.eldetia.komxreader.data.library.entity.ChapterEntity

suspend fun ReaderViewModel.processChapter(entity: ChapterEntity) {
    updateLastRead(entity)
}
