/*
 * Turns a numeric query code and one id into a single database call that a caller can run later on
 * a connection. invoke casts its argument to a SQLiteConnection, prepares one fixed SQL statement,
 * binds id to its only placeholder, steps through the rows and closes the statement in a finally
 * block. Codes 0 and 1 work on the manga_category link table, codes 2, 6 and 7 build MangaEntity
 * values, and codes 3 to 5 build ChapterEntity values. Results are Unit, a list, or one entity or
 * null, so callers must cast to the type their code yields. Any other code hands the argument to
 * q_2.a instead.
 */
package app.library.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.inmobi.media.I2

// Runs the statement selected by queryType, bound to id.
class MangaCategoryQuery(
    val id: Long,
    val queryType: Int,
) : Function1<Any, Any?> {
    /**
     * queryType is a val, so one instance runs the same branch on every call. The return type is
     * Any? because branches yield Unit, List<Long>, List<MangaEntity>, List<ChapterEntity>, a
     * nullable entity, or whatever q_2.a returns when the code is outside 0 to 7, after casting
     * the input to I2.
     */
    override fun invoke(input: Any): Any? =
        when (queryType) {
            // Unlinks every manga from category id by deleting its link rows; the mangas and
            // chapters tables are not touched. Deleting zero rows is not an error and still
            // returns Unit.
            0 -> {
                // Throws ClassCastException if the caller passes anything other than a
                // SQLiteConnection; the same cast opens every branch from 0 to 7.
                val `_connection` = input as SQLiteConnection
                val stmt = `_connection`.prepare("DELETE FROM manga_category WHERE categoryId = ?")
                try {
                    // Statement parameters are 1-based, so index 1 fills the single ? placeholder
                    // with id.
                    stmt.bindLong(1, id)
                    // A DELETE runs to completion in one step; the Boolean it returns is false
                    // because no row is produced, and it is ignored.
                    stmt.step()
                } finally {
                    // Closing in finally releases the prepared statement even when binding or
                    // stepping throws; every branch here follows the same prepare, try, close
                    // pattern.
                    stmt.close()
                }
                // Gives this branch an explicit value so the when expression, and therefore
                // invoke, returns Unit for code 0.
                Unit
            }

            // Lists the category ids linked to manga id through the link table. A manga with no
            // links yields an empty list, not null.
            1 -> {
                val `_connection` = input as SQLiteConnection
                val stmt = `_connection`.prepare("SELECT categoryId FROM manga_category WHERE mangaId = ?")
                try {
                    stmt.bindLong(1, id)
                    val _result: MutableList<Long> = mutableListOf()
                    // step returns true once per result row and false after the last one, so the
                    // loop reads each row exactly once, in the order SQLite returns them; no ORDER
                    // BY is given here.
                    while (stmt.step()) {
                        // Column 0 is categoryId, the only column this statement selects.
                        _result.add(stmt.getLong(0))
                    }
                    // The list is the value of the try block, so it is returned after the finally
                    // block has closed the statement.
                    _result
                } finally {
                    stmt.close()
                }
            }

            // Lists the mangas in category id by joining mangas to manga_category. A manga appears
            // once per link row tying it to the category, so two identical link rows would return
            // the same manga twice.
            2 -> {
                val `_connection` = input as SQLiteConnection
                // Three correlated subqueries count, per manga, all chapters, chapters with read =
                // 0, and chapters whose name or url contains colorized. SQLite LIKE ignores ASCII
                // case by default, so a chapter named Colorized Edition is counted as well.
                val stmt = `_connection`.prepare("\n        SELECT m.*, \n        (SELECT COUNT(*) FROM chapters WHERE mangaId = m.id) as chapterCount,\n        (SELECT COUNT(*) FROM chapters WHERE mangaId = m.id AND read = 0) as unreadCount,\n        (SELECT COUNT(*) FROM chapters WHERE mangaId = m.id AND (name LIKE '%colorized%' OR url LIKE '%colorized%')) as colorizedCount\n        FROM mangas m \n        JOIN manga_category mc ON m.id = mc.mangaId \n        WHERE mc.categoryId = ?\n    ")
                try {
                    stmt.bindLong(1, id)
                    // Column positions are looked up by name once, before any row is stepped, and
                    // getColumnIndexOrThrow throws if the result lacks a name, for example after a
                    // column rename. The m.* part of the select supplies all of these names.
                    val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                    val _columnIndexOfRootId = getColumnIndexOrThrow(stmt, "rootId")
                    val _columnIndexOfUrl = getColumnIndexOrThrow(stmt, "url")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(stmt, "title")
                    val _columnIndexOfArtist = getColumnIndexOrThrow(stmt, "artist")
                    val _columnIndexOfAuthor = getColumnIndexOrThrow(stmt, "author")
                    val _columnIndexOfDescription = getColumnIndexOrThrow(stmt, "description")
                    val _columnIndexOfTags = getColumnIndexOrThrow(stmt, "tags")
                    val _columnIndexOfStatus = getColumnIndexOrThrow(stmt, "status")
                    val _columnIndexOfReadingStatus = getColumnIndexOrThrow(stmt, "readingStatus")
                    val _columnIndexOfScore = getColumnIndexOrThrow(stmt, "score")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(stmt, "thumbnailUrl")
                    val _columnIndexOfFavorite = getColumnIndexOrThrow(stmt, "favorite")
                    val _columnIndexOfLastUpdated = getColumnIndexOrThrow(stmt, "lastUpdated")
                    val _columnIndexOfLastRead = getColumnIndexOrThrow(stmt, "lastRead")
                    val _columnIndexOfCategory = getColumnIndexOrThrow(stmt, "category")
                    val _columnIndexOfSource = getColumnIndexOrThrow(stmt, "source")
                    // Stays empty when no manga is linked to the category.
                    val _result: MutableList<MangaEntity> = mutableListOf()
                    while (stmt.step()) {
                        val _item: MangaEntity
                        val _tmpId: Long
                        _tmpId = stmt.getLong(_columnIndexOfId)
                        val _tmpRootId: Long?
                        if (stmt.isNull(_columnIndexOfRootId)) {
                            _tmpRootId = null
                        } else {
                            _tmpRootId = stmt.getLong(_columnIndexOfRootId)
                        }
                        val _tmpUrl: String
                        // url, title and source are read with no NULL check because MangaEntity
                        // takes them as non-null String values.
                        _tmpUrl = stmt.getText(_columnIndexOfUrl)
                        val _tmpTitle: String
                        _tmpTitle = stmt.getText(_columnIndexOfTitle)
                        val _tmpArtist: String?
                        if (stmt.isNull(_columnIndexOfArtist)) {
                            _tmpArtist = null
                        } else {
                            _tmpArtist = stmt.getText(_columnIndexOfArtist)
                        }
                        val _tmpAuthor: String?
                        if (stmt.isNull(_columnIndexOfAuthor)) {
                            _tmpAuthor = null
                        } else {
                            _tmpAuthor = stmt.getText(_columnIndexOfAuthor)
                        }
                        val _tmpDescription: String?
                        if (stmt.isNull(_columnIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = stmt.getText(_columnIndexOfDescription)
                        }
                        val _tmpTags: String?
                        if (stmt.isNull(_columnIndexOfTags)) {
                            _tmpTags = null
                        } else {
                            _tmpTags = stmt.getText(_columnIndexOfTags)
                        }
                        val _tmpStatus: String?
                        if (stmt.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = stmt.getText(_columnIndexOfStatus)
                        }
                        val _tmpReadingStatus: String?
                        if (stmt.isNull(_columnIndexOfReadingStatus)) {
                            _tmpReadingStatus = null
                        } else {
                            _tmpReadingStatus = stmt.getText(_columnIndexOfReadingStatus)
                        }
                        val _tmpScore: Int
                        // The column is read as a 64-bit integer and narrowed; toInt keeps only
                        // the low 32 bits, so a stored 2147483648 would arrive as -2147483648.
                        _tmpScore = stmt.getLong(_columnIndexOfScore).toInt()
                        val _tmpThumbnailUrl: String?
                        if (stmt.isNull(_columnIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null
                        } else {
                            _tmpThumbnailUrl = stmt.getText(_columnIndexOfThumbnailUrl)
                        }
                        val _tmpFavorite: Boolean
                        val _tmp: Int
                        // favorite is stored as an integer flag. Any non-zero value maps to true,
                        // so 1 or 2 give true and only 0 gives false.
                        _tmp = stmt.getLong(_columnIndexOfFavorite).toInt()
                        _tmpFavorite = _tmp != 0
                        val _tmpLastUpdated: Long
                        // lastUpdated and lastRead are kept as raw Long values, with no unit
                        // conversion.
                        _tmpLastUpdated = stmt.getLong(_columnIndexOfLastUpdated)
                        val _tmpLastRead: Long
                        _tmpLastRead = stmt.getLong(_columnIndexOfLastRead)
                        val _tmpCategory: Int
                        // category is narrowed from Long to Int the same way as score, keeping the
                        // low 32 bits.
                        _tmpCategory = stmt.getLong(_columnIndexOfCategory).toInt()
                        val _tmpSource: String
                        _tmpSource = stmt.getText(_columnIndexOfSource)
                        // Arguments are passed by position, so their order must match the
                        // MangaEntity constructor. Reordering its parameters would silently swap
                        // values of the same type, such as url and title, or lastUpdated and
                        // lastRead.
                        _item =
                            MangaEntity(_tmpId,_tmpRootId,_tmpUrl,_tmpTitle,_tmpArtist,_tmpAuthor,_tmpDescription,_tmpTags,_tmpStatus,_tmpReadingStatus,_tmpScore,_tmpThumbnailUrl,_tmpFavorite,_tmpLastUpdated,_tmpLastRead,_tmpCategory,_tmpSource)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    stmt.close()
                }
            }

            // Fetches one chapter by its id, giving null when no row matches.
            3 -> {
                val `_connection` = input as SQLiteConnection
                val stmt = `_connection`.prepare("SELECT * FROM chapters WHERE id = ?")
                try {
                    stmt.bindLong(1, id)
                    // Column lookups run before step, so a missing column throws even when the id
                    // matches no row.
                    val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                    val _columnIndexOfMangaId = getColumnIndexOrThrow(stmt, "mangaId")
                    val _columnIndexOfUrl = getColumnIndexOrThrow(stmt, "url")
                    val _columnIndexOfName = getColumnIndexOrThrow(stmt, "name")
                    val _columnIndexOfScanlator = getColumnIndexOrThrow(stmt, "scanlator")
                    val _columnIndexOfRead = getColumnIndexOrThrow(stmt, "read")
                    val _columnIndexOfLastPageRead = getColumnIndexOrThrow(stmt, "lastPageRead")
                    val _columnIndexOfTotalPages = getColumnIndexOrThrow(stmt, "totalPages")
                    val _columnIndexOfDateFetch = getColumnIndexOrThrow(stmt, "dateFetch")
                    val _columnIndexOfDateUpload = getColumnIndexOrThrow(stmt, "dateUpload")
                    val _columnIndexOfChapterNumber = getColumnIndexOrThrow(stmt, "chapterNumber")
                    val _columnIndexOfSourceOrder = getColumnIndexOrThrow(stmt, "sourceOrder")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(stmt, "thumbnailUrl")
                    // A single step replaces the loop here: true means a row exists and is mapped,
                    // false means none matched. Only the first row is read, so any further rows
                    // with the same id would be ignored.
                    if (stmt.step()) {
                        val _result: ChapterEntity?
                        val _tmpId: Long
                        _tmpId = stmt.getLong(_columnIndexOfId)
                        val _tmpMangaId: Long
                        _tmpMangaId = stmt.getLong(_columnIndexOfMangaId)
                        val _tmpUrl: String
                        _tmpUrl = stmt.getText(_columnIndexOfUrl)
                        val _tmpName: String
                        _tmpName = stmt.getText(_columnIndexOfName)
                        val _tmpScanlator: String?
                        if (stmt.isNull(_columnIndexOfScanlator)) {
                            _tmpScanlator = null
                        } else {
                            _tmpScanlator = stmt.getText(_columnIndexOfScanlator)
                        }
                        val _tmpRead: Boolean
                        val _tmp: Int
                        // read is an integer flag; any non-zero value means the chapter counts as
                        // read.
                        _tmp = stmt.getLong(_columnIndexOfRead).toInt()
                        _tmpRead = _tmp != 0
                        val _tmpLastPageRead: Int
                        // lastPageRead and totalPages are narrowed from Long to Int, keeping the
                        // low 32 bits.
                        _tmpLastPageRead = stmt.getLong(_columnIndexOfLastPageRead).toInt()
                        val _tmpTotalPages: Int
                        _tmpTotalPages = stmt.getLong(_columnIndexOfTotalPages).toInt()
                        val _tmpDateFetch: Long
                        _tmpDateFetch = stmt.getLong(_columnIndexOfDateFetch)
                        val _tmpDateUpload: Long
                        _tmpDateUpload = stmt.getLong(_columnIndexOfDateUpload)
                        val _tmpChapterNumber: Float
                        // chapterNumber is read as a Double and narrowed to Float, which keeps
                        // about seven significant digits; 12.345678901 becomes roughly 12.345679,
                        // while values such as 10.5 survive exactly.
                        _tmpChapterNumber = stmt.getDouble(_columnIndexOfChapterNumber).toFloat()
                        val _tmpSourceOrder: Int
                        _tmpSourceOrder = stmt.getLong(_columnIndexOfSourceOrder).toInt()
                        val _tmpThumbnailUrl: String?
                        if (stmt.isNull(_columnIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null
                        } else {
                            _tmpThumbnailUrl = stmt.getText(_columnIndexOfThumbnailUrl)
                        }
                        // Positional arguments must follow the ChapterEntity constructor order;
                        // several neighbours are Long or Int and would swap without any compile
                        // error if misordered.
                        _result =
                            ChapterEntity(_tmpId,_tmpMangaId,_tmpUrl,_tmpName,_tmpScanlator,_tmpRead,_tmpLastPageRead,_tmpTotalPages,_tmpDateFetch,_tmpDateUpload,_tmpChapterNumber,_tmpSourceOrder,_tmpThumbnailUrl)
                        _result
                    } else {
                        // No matching row makes the whole branch, and so invoke, return null.
                        null
                    }
                } finally {
                    // Runs after either the mapped row or null is produced, so the statement is
                    // released on both paths.
                    stmt.close()
                }
            }

            // Lists every chapter of manga id, highest chapter number first.
            4 -> {
                val `_connection` = input as SQLiteConnection
                // sourceOrder breaks ties in chapterNumber: two chapters both numbered 5.0 with
                // sourceOrder 3 and 7 come out as 7 then 3.
                val stmt = `_connection`.prepare("SELECT * FROM chapters WHERE mangaId = ? ORDER BY chapterNumber DESC, sourceOrder DESC")
                try {
                    stmt.bindLong(1, id)
                    val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                    val _columnIndexOfMangaId = getColumnIndexOrThrow(stmt, "mangaId")
                    val _columnIndexOfUrl = getColumnIndexOrThrow(stmt, "url")
                    val _columnIndexOfName = getColumnIndexOrThrow(stmt, "name")
                    val _columnIndexOfScanlator = getColumnIndexOrThrow(stmt, "scanlator")
                    val _columnIndexOfRead = getColumnIndexOrThrow(stmt, "read")
                    val _columnIndexOfLastPageRead = getColumnIndexOrThrow(stmt, "lastPageRead")
                    val _columnIndexOfTotalPages = getColumnIndexOrThrow(stmt, "totalPages")
                    val _columnIndexOfDateFetch = getColumnIndexOrThrow(stmt, "dateFetch")
                    val _columnIndexOfDateUpload = getColumnIndexOrThrow(stmt, "dateUpload")
                    val _columnIndexOfChapterNumber = getColumnIndexOrThrow(stmt, "chapterNumber")
                    val _columnIndexOfSourceOrder = getColumnIndexOrThrow(stmt, "sourceOrder")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(stmt, "thumbnailUrl")
                    // Stays empty when the manga has no chapters.
                    val _result: MutableList<ChapterEntity> = mutableListOf()
                    while (stmt.step()) {
                        val _item: ChapterEntity
                        val _tmpId: Long
                        _tmpId = stmt.getLong(_columnIndexOfId)
                        val _tmpMangaId: Long
                        _tmpMangaId = stmt.getLong(_columnIndexOfMangaId)
                        val _tmpUrl: String
                        _tmpUrl = stmt.getText(_columnIndexOfUrl)
                        val _tmpName: String
                        _tmpName = stmt.getText(_columnIndexOfName)
                        val _tmpScanlator: String?
                        if (stmt.isNull(_columnIndexOfScanlator)) {
                            _tmpScanlator = null
                        } else {
                            _tmpScanlator = stmt.getText(_columnIndexOfScanlator)
                        }
                        val _tmpRead: Boolean
                        val _tmp: Int
                        // Same integer-to-Boolean rule as the single-chapter branch: non-zero
                        // means read.
                        _tmp = stmt.getLong(_columnIndexOfRead).toInt()
                        _tmpRead = _tmp != 0
                        val _tmpLastPageRead: Int
                        _tmpLastPageRead = stmt.getLong(_columnIndexOfLastPageRead).toInt()
                        val _tmpTotalPages: Int
                        _tmpTotalPages = stmt.getLong(_columnIndexOfTotalPages).toInt()
                        val _tmpDateFetch: Long
                        _tmpDateFetch = stmt.getLong(_columnIndexOfDateFetch)
                        val _tmpDateUpload: Long
                        _tmpDateUpload = stmt.getLong(_columnIndexOfDateUpload)
                        val _tmpChapterNumber: Float
                        // Same Double-to-Float narrowing as in code 3, so close chapter numbers
                        // can become equal after conversion.
                        _tmpChapterNumber = stmt.getDouble(_columnIndexOfChapterNumber).toFloat()
                        val _tmpSourceOrder: Int
                        _tmpSourceOrder = stmt.getLong(_columnIndexOfSourceOrder).toInt()
                        val _tmpThumbnailUrl: String?
                        if (stmt.isNull(_columnIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null
                        } else {
                            _tmpThumbnailUrl = stmt.getText(_columnIndexOfThumbnailUrl)
                        }
                        _item =
                            ChapterEntity(_tmpId,_tmpMangaId,_tmpUrl,_tmpName,_tmpScanlator,_tmpRead,_tmpLastPageRead,_tmpTotalPages,_tmpDateFetch,_tmpDateUpload,_tmpChapterNumber,_tmpSourceOrder,_tmpThumbnailUrl)
                        // Rows are appended in stepping order, so the list keeps the ORDER BY
                        // sequence from the query.
                        _result.add(_item)
                    }
                    // Returned as the try value once every row has been stepped.
                    _result
                } finally {
                    stmt.close()
                }
            }

            // Runs the same SQL and the same mapping as code 3, so codes 3 and 5 return equal
            // results for the same id; an edit to one of these branches does not reach the other.
            5 -> {
                val `_connection` = input as SQLiteConnection
                val stmt = `_connection`.prepare("SELECT * FROM chapters WHERE id = ?")
                try {
                    stmt.bindLong(1, id)
                    // Resolved before stepping, so a missing chapters column throws here even for
                    // an unknown id.
                    val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                    val _columnIndexOfMangaId = getColumnIndexOrThrow(stmt, "mangaId")
                    val _columnIndexOfUrl = getColumnIndexOrThrow(stmt, "url")
                    val _columnIndexOfName = getColumnIndexOrThrow(stmt, "name")
                    val _columnIndexOfScanlator = getColumnIndexOrThrow(stmt, "scanlator")
                    val _columnIndexOfRead = getColumnIndexOrThrow(stmt, "read")
                    val _columnIndexOfLastPageRead = getColumnIndexOrThrow(stmt, "lastPageRead")
                    val _columnIndexOfTotalPages = getColumnIndexOrThrow(stmt, "totalPages")
                    val _columnIndexOfDateFetch = getColumnIndexOrThrow(stmt, "dateFetch")
                    val _columnIndexOfDateUpload = getColumnIndexOrThrow(stmt, "dateUpload")
                    val _columnIndexOfChapterNumber = getColumnIndexOrThrow(stmt, "chapterNumber")
                    val _columnIndexOfSourceOrder = getColumnIndexOrThrow(stmt, "sourceOrder")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(stmt, "thumbnailUrl")
                    // Maps only the first matching row, if there is one.
                    if (stmt.step()) {
                        val _result: ChapterEntity?
                        val _tmpId: Long
                        _tmpId = stmt.getLong(_columnIndexOfId)
                        val _tmpMangaId: Long
                        _tmpMangaId = stmt.getLong(_columnIndexOfMangaId)
                        val _tmpUrl: String
                        _tmpUrl = stmt.getText(_columnIndexOfUrl)
                        val _tmpName: String
                        _tmpName = stmt.getText(_columnIndexOfName)
                        val _tmpScanlator: String?
                        if (stmt.isNull(_columnIndexOfScanlator)) {
                            _tmpScanlator = null
                        } else {
                            _tmpScanlator = stmt.getText(_columnIndexOfScanlator)
                        }
                        val _tmpRead: Boolean
                        val _tmp: Int
                        _tmp = stmt.getLong(_columnIndexOfRead).toInt()
                        // Non-zero read maps to true.
                        _tmpRead = _tmp != 0
                        val _tmpLastPageRead: Int
                        _tmpLastPageRead = stmt.getLong(_columnIndexOfLastPageRead).toInt()
                        val _tmpTotalPages: Int
                        _tmpTotalPages = stmt.getLong(_columnIndexOfTotalPages).toInt()
                        val _tmpDateFetch: Long
                        _tmpDateFetch = stmt.getLong(_columnIndexOfDateFetch)
                        val _tmpDateUpload: Long
                        _tmpDateUpload = stmt.getLong(_columnIndexOfDateUpload)
                        val _tmpChapterNumber: Float
                        // Double to Float narrowing, as in code 3.
                        _tmpChapterNumber = stmt.getDouble(_columnIndexOfChapterNumber).toFloat()
                        val _tmpSourceOrder: Int
                        _tmpSourceOrder = stmt.getLong(_columnIndexOfSourceOrder).toInt()
                        val _tmpThumbnailUrl: String?
                        if (stmt.isNull(_columnIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null
                        } else {
                            _tmpThumbnailUrl = stmt.getText(_columnIndexOfThumbnailUrl)
                        }
                        // Constructor arguments are positional and must keep the ChapterEntity
                        // parameter order.
                        _result =
                            ChapterEntity(_tmpId,_tmpMangaId,_tmpUrl,_tmpName,_tmpScanlator,_tmpRead,_tmpLastPageRead,_tmpTotalPages,_tmpDateFetch,_tmpDateUpload,_tmpChapterNumber,_tmpSourceOrder,_tmpThumbnailUrl)
                        _result
                    } else {
                        // Gives null when no chapter has this id.
                        null
                    }
                } finally {
                    stmt.close()
                }
            }

            // Fetches one manga by id, or null if none. It reads the mangas table directly, with
            // no join and no count subqueries, so the manga does not need to be linked to any
            // category.
            6 -> {
                val `_connection` = input as SQLiteConnection
                val stmt = `_connection`.prepare("SELECT * FROM mangas WHERE id = ?")
                try {
                    stmt.bindLong(1, id)
                    // Same column names as code 2 because both map into MangaEntity;
                    // getColumnIndexOrThrow throws on any absent name even when no row matches.
                    val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                    val _columnIndexOfRootId = getColumnIndexOrThrow(stmt, "rootId")
                    val _columnIndexOfUrl = getColumnIndexOrThrow(stmt, "url")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(stmt, "title")
                    val _columnIndexOfArtist = getColumnIndexOrThrow(stmt, "artist")
                    val _columnIndexOfAuthor = getColumnIndexOrThrow(stmt, "author")
                    val _columnIndexOfDescription = getColumnIndexOrThrow(stmt, "description")
                    val _columnIndexOfTags = getColumnIndexOrThrow(stmt, "tags")
                    val _columnIndexOfStatus = getColumnIndexOrThrow(stmt, "status")
                    val _columnIndexOfReadingStatus = getColumnIndexOrThrow(stmt, "readingStatus")
                    val _columnIndexOfScore = getColumnIndexOrThrow(stmt, "score")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(stmt, "thumbnailUrl")
                    val _columnIndexOfFavorite = getColumnIndexOrThrow(stmt, "favorite")
                    val _columnIndexOfLastUpdated = getColumnIndexOrThrow(stmt, "lastUpdated")
                    val _columnIndexOfLastRead = getColumnIndexOrThrow(stmt, "lastRead")
                    val _columnIndexOfCategory = getColumnIndexOrThrow(stmt, "category")
                    val _columnIndexOfSource = getColumnIndexOrThrow(stmt, "source")
                    // One step only; the first matching row, if any, becomes the result.
                    if (stmt.step()) {
                        val _result: MangaEntity?
                        val _tmpId: Long
                        _tmpId = stmt.getLong(_columnIndexOfId)
                        val _tmpRootId: Long?
                        if (stmt.isNull(_columnIndexOfRootId)) {
                            _tmpRootId = null
                        } else {
                            _tmpRootId = stmt.getLong(_columnIndexOfRootId)
                        }
                        val _tmpUrl: String
                        _tmpUrl = stmt.getText(_columnIndexOfUrl)
                        val _tmpTitle: String
                        _tmpTitle = stmt.getText(_columnIndexOfTitle)
                        val _tmpArtist: String?
                        if (stmt.isNull(_columnIndexOfArtist)) {
                            _tmpArtist = null
                        } else {
                            _tmpArtist = stmt.getText(_columnIndexOfArtist)
                        }
                        val _tmpAuthor: String?
                        if (stmt.isNull(_columnIndexOfAuthor)) {
                            _tmpAuthor = null
                        } else {
                            _tmpAuthor = stmt.getText(_columnIndexOfAuthor)
                        }
                        val _tmpDescription: String?
                        if (stmt.isNull(_columnIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = stmt.getText(_columnIndexOfDescription)
                        }
                        val _tmpTags: String?
                        if (stmt.isNull(_columnIndexOfTags)) {
                            _tmpTags = null
                        } else {
                            _tmpTags = stmt.getText(_columnIndexOfTags)
                        }
                        val _tmpStatus: String?
                        if (stmt.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = stmt.getText(_columnIndexOfStatus)
                        }
                        val _tmpReadingStatus: String?
                        if (stmt.isNull(_columnIndexOfReadingStatus)) {
                            _tmpReadingStatus = null
                        } else {
                            _tmpReadingStatus = stmt.getText(_columnIndexOfReadingStatus)
                        }
                        val _tmpScore: Int
                        // score is narrowed from Long to Int, keeping the low 32 bits.
                        _tmpScore = stmt.getLong(_columnIndexOfScore).toInt()
                        val _tmpThumbnailUrl: String?
                        if (stmt.isNull(_columnIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null
                        } else {
                            _tmpThumbnailUrl = stmt.getText(_columnIndexOfThumbnailUrl)
                        }
                        val _tmpFavorite: Boolean
                        val _tmp: Int
                        _tmp = stmt.getLong(_columnIndexOfFavorite).toInt()
                        // Any non-zero favorite value maps to true.
                        _tmpFavorite = _tmp != 0
                        val _tmpLastUpdated: Long
                        _tmpLastUpdated = stmt.getLong(_columnIndexOfLastUpdated)
                        val _tmpLastRead: Long
                        _tmpLastRead = stmt.getLong(_columnIndexOfLastRead)
                        val _tmpCategory: Int
                        _tmpCategory = stmt.getLong(_columnIndexOfCategory).toInt()
                        val _tmpSource: String
                        _tmpSource = stmt.getText(_columnIndexOfSource)
                        // Positional construction; order must match the MangaEntity parameters
                        // exactly, as in code 2.
                        _result =
                            MangaEntity(_tmpId,_tmpRootId,_tmpUrl,_tmpTitle,_tmpArtist,_tmpAuthor,_tmpDescription,_tmpTags,_tmpStatus,_tmpReadingStatus,_tmpScore,_tmpThumbnailUrl,_tmpFavorite,_tmpLastUpdated,_tmpLastRead,_tmpCategory,_tmpSource)
                        _result
                    } else {
                        // An id with no manga row yields null.
                        null
                    }
                } finally {
                    stmt.close()
                }
            }

            // Repeats code 6 exactly, with the same SQL, the same mapping and the same nullable
            // MangaEntity result, so edits to one branch must be copied by hand to keep them
            // equal.
            7 -> {
                val `_connection` = input as SQLiteConnection
                val stmt = `_connection`.prepare("SELECT * FROM mangas WHERE id = ?")
                try {
                    stmt.bindLong(1, id)
                    val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
                    val _columnIndexOfRootId = getColumnIndexOrThrow(stmt, "rootId")
                    val _columnIndexOfUrl = getColumnIndexOrThrow(stmt, "url")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(stmt, "title")
                    val _columnIndexOfArtist = getColumnIndexOrThrow(stmt, "artist")
                    val _columnIndexOfAuthor = getColumnIndexOrThrow(stmt, "author")
                    val _columnIndexOfDescription = getColumnIndexOrThrow(stmt, "description")
                    val _columnIndexOfTags = getColumnIndexOrThrow(stmt, "tags")
                    val _columnIndexOfStatus = getColumnIndexOrThrow(stmt, "status")
                    val _columnIndexOfReadingStatus = getColumnIndexOrThrow(stmt, "readingStatus")
                    val _columnIndexOfScore = getColumnIndexOrThrow(stmt, "score")
                    val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(stmt, "thumbnailUrl")
                    val _columnIndexOfFavorite = getColumnIndexOrThrow(stmt, "favorite")
                    val _columnIndexOfLastUpdated = getColumnIndexOrThrow(stmt, "lastUpdated")
                    val _columnIndexOfLastRead = getColumnIndexOrThrow(stmt, "lastRead")
                    val _columnIndexOfCategory = getColumnIndexOrThrow(stmt, "category")
                    val _columnIndexOfSource = getColumnIndexOrThrow(stmt, "source")
                    // Maps the first matching row or falls through to null.
                    if (stmt.step()) {
                        val _result: MangaEntity?
                        val _tmpId: Long
                        _tmpId = stmt.getLong(_columnIndexOfId)
                        val _tmpRootId: Long?
                        if (stmt.isNull(_columnIndexOfRootId)) {
                            _tmpRootId = null
                        } else {
                            _tmpRootId = stmt.getLong(_columnIndexOfRootId)
                        }
                        val _tmpUrl: String
                        _tmpUrl = stmt.getText(_columnIndexOfUrl)
                        val _tmpTitle: String
                        _tmpTitle = stmt.getText(_columnIndexOfTitle)
                        val _tmpArtist: String?
                        if (stmt.isNull(_columnIndexOfArtist)) {
                            _tmpArtist = null
                        } else {
                            _tmpArtist = stmt.getText(_columnIndexOfArtist)
                        }
                        val _tmpAuthor: String?
                        if (stmt.isNull(_columnIndexOfAuthor)) {
                            _tmpAuthor = null
                        } else {
                            _tmpAuthor = stmt.getText(_columnIndexOfAuthor)
                        }
                        val _tmpDescription: String?
                        if (stmt.isNull(_columnIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = stmt.getText(_columnIndexOfDescription)
                        }
                        val _tmpTags: String?
                        if (stmt.isNull(_columnIndexOfTags)) {
                            _tmpTags = null
                        } else {
                            _tmpTags = stmt.getText(_columnIndexOfTags)
                        }
                        val _tmpStatus: String?
                        if (stmt.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null
                        } else {
                            _tmpStatus = stmt.getText(_columnIndexOfStatus)
                        }
                        val _tmpReadingStatus: String?
                        if (stmt.isNull(_columnIndexOfReadingStatus)) {
                            _tmpReadingStatus = null
                        } else {
                            _tmpReadingStatus = stmt.getText(_columnIndexOfReadingStatus)
                        }
                        val _tmpScore: Int
                        _tmpScore = stmt.getLong(_columnIndexOfScore).toInt()
                        val _tmpThumbnailUrl: String?
                        if (stmt.isNull(_columnIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null
                        } else {
                            _tmpThumbnailUrl = stmt.getText(_columnIndexOfThumbnailUrl)
                        }
                        val _tmpFavorite: Boolean
                        val _tmp: Int
                        _tmp = stmt.getLong(_columnIndexOfFavorite).toInt()
                        // Non-zero favorite maps to true, zero to false.
                        _tmpFavorite = _tmp != 0
                        val _tmpLastUpdated: Long
                        _tmpLastUpdated = stmt.getLong(_columnIndexOfLastUpdated)
                        val _tmpLastRead: Long
                        _tmpLastRead = stmt.getLong(_columnIndexOfLastRead)
                        val _tmpCategory: Int
                        // category is narrowed to Int, keeping the low 32 bits.
                        _tmpCategory = stmt.getLong(_columnIndexOfCategory).toInt()
                        val _tmpSource: String
                        _tmpSource = stmt.getText(_columnIndexOfSource)
                        // Argument order must match the MangaEntity constructor.
                        _result =
                            MangaEntity(_tmpId,_tmpRootId,_tmpUrl,_tmpTitle,_tmpArtist,_tmpAuthor,_tmpDescription,_tmpTags,_tmpStatus,_tmpReadingStatus,_tmpScore,_tmpThumbnailUrl,_tmpFavorite,_tmpLastUpdated,_tmpLastRead,_tmpCategory,_tmpSource)
                        _result
                    } else {
                        // No mangas row for this id gives null.
                        null
                    }
                } finally {
                    // Releases the statement on the mapped path, the null path and any thrown
                    // exception alike.
                    stmt.close()
                }
            }

            else -> com.inmobi.media.q_2.a(id, input as I2)
        }
}
