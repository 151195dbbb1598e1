package app.library.schema

import app.library.dao.ChapterDao_Impl
import app.library.dao.CustomSourceDao_Impl
import app.library.dao.LibraryRootDao_Impl
import app.library.dao.LibraryScreen_Impl
import app.library.dao.MangaCategoryDao_Impl
import app.library.dao.MangaDao_Impl
import app.library.dao.TagDao_Impl
import com.eldetia.komxreader.data.library.AppDatabase_Impl

/**
 * Creates the DAO that the lazy holder of this kind in AppDatabase_Impl serves.
 */
class ChapterType(private val database: AppDatabase_Impl, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> MangaDao_Impl(database)
        1 -> LibraryRootDao_Impl(database)
        2 -> ChapterDao_Impl(database)
        3 -> MangaCategoryDao_Impl(database)
        4 -> LibraryScreen_Impl(database)
        5 -> CustomSourceDao_Impl(database)
        else -> TagDao_Impl(database)
    }
}
