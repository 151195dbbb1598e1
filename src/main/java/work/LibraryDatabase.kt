package work

import app.library.dao.ChapterDao
import app.library.dao.MangaDao
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity

/** The library's manga and chapter tables, as the scanner, the library and the merge use them. */
class LibraryDatabase(val mangaDao: MangaDao, val chapterDao: ChapterDao) {
    suspend fun deleteChapters(chapters: List<ChapterEntity>) = chapterDao.deleteChapters(chapters)

    suspend fun deleteManga(manga: MangaEntity) = mangaDao.deleteManga(manga)
}
