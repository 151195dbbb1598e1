/*
 * Binds one entity into a single-row delete or full-row update statement and supplies that
 * statement's SQL, with one integer kind choosing both the table and the operation. Room prepares
 * the SQL from createQuery and then calls bind for each entity, so for every kind the positions
 * used in bind must match the question marks in its query. Deletes match on id alone, while
 * updates rewrite every column and bind the id again as the WHERE argument.
 */
package app.library.dao

import com.eldetia.komxreader.data.library.entity.BrowserCustomSourceEntity
import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import androidx.sqlite.SQLiteStatement

/**
 * statementKind is fixed at construction, so one instance serves one table and one operation.
 * Kinds 0, 1, 2, 4 and 6 are deletes, kinds 3 and 5 are updates, and every other value falls to
 * the manga update.
 */
internal class EntityDeleteOrUpdateAdapter(@JvmField val statementKind: Int) : androidx.room.EntityDeleteOrUpdateAdapter<Any?>() {
    override fun bind(statement: SQLiteStatement, value: Any?) {
        when (statementKind) {
            0 -> {
                // Each branch casts the value to its expected entity type, so passing a different
                // entity throws ClassCastException before anything is bound.
                val source = value as BrowserCustomSourceEntity
                statement.bindLong(1, source.id)
            }
            1 -> {
                val entity = value as CategoryEntity
                statement.bindLong(1, entity.id)
            }
            2 -> {
                val entity = value as ChapterEntity
                statement.bindLong(1, entity.id)
            }
            3 -> {
                val chapter = value as ChapterEntity
                // The id is read once and bound both as the new id at position 1 and as the WHERE
                // key at position 14. A chapter with id 42 therefore keeps id 42, and only row 42
                // is touched.
                val id = chapter.id
                statement.bindLong(1, id)
                statement.bindLong(2, chapter.mangaId)
                statement.bindText(3, chapter.url)
                statement.bindText(4, chapter.name)
                val scanlator = chapter.scanlator
                // Nullable fields are bound with bindNull, so the column receives SQL NULL rather
                // than text.
                if (scanlator == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, scanlator)
                }
                // Booleans are stored as integers: true binds 1 and false binds 0.
                statement.bindLong(6, if (chapter.read) 1L else 0L)
                statement.bindLong(7, chapter.lastPageRead.toLong())
                statement.bindLong(8, chapter.totalPages.toLong())
                statement.bindLong(9, chapter.dateFetch)
                statement.bindLong(10, chapter.dateUpload)
                // Binds column 11
                statement.bindDouble(11, chapter.chapterNumber.toDouble())
                statement.bindLong(12, chapter.sourceOrder.toLong())
                val thumbnailUrl = chapter.thumbnailUrl
                if (thumbnailUrl == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, thumbnailUrl)
                }
                statement.bindLong(14, id)
            }
            4 -> {
                val sourceEntity = value as LibraryRootEntity
                statement.bindLong(1, sourceEntity.id)
            }
            5 -> {
                val source = value as LibraryRootEntity
                val id = source.id
                // Library roots follow the same pattern with four SET values, and position 5
                // repeats the id for the WHERE clause.
                statement.bindLong(1, id)
                statement.bindText(2, source.uri)
                statement.bindText(3, source.displayName)
                statement.bindLong(4, source.lastScanned)
                statement.bindLong(5, id)
            }
            6 -> {
                val entity = value as MangaEntity
                statement.bindLong(1, entity.id)
            }
            else -> {
                val manga = value as MangaEntity
                // Any kind not matched above lands here, so an unexpected kind is treated as a
                // manga update and fails the cast unless the value is a MangaEntity.
                val id = manga.id
                statement.bindLong(1, id)
                val rootId = manga.rootId
                // rootId is nullable, so a manga without a root stores NULL in column 2.
                if (rootId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, rootId)
                }
                statement.bindText(3, manga.url)
                statement.bindText(4, manga.title)
                val artist = manga.artist
                if (artist == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, artist)
                }
                val author = manga.author
                if (author == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, author)
                }
                val description = manga.description
                if (description == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, description)
                }
                val tags = manga.tags
                if (tags == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, tags)
                }
                val status = manga.status
                if (status == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, status)
                }
                val readingStatus = manga.readingStatus
                if (readingStatus == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, readingStatus)
                }
                // score is widened with toLong because bindLong is the integer binder used
                // throughout, and category at position 16 is handled the same way.
                statement.bindLong(11, manga.score.toLong())
                val thumbnailUrl = manga.thumbnailUrl
                if (thumbnailUrl == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, thumbnailUrl)
                }
                statement.bindLong(13, if (manga.favorite) 1L else 0L)
                statement.bindLong(14, manga.lastUpdated)
                statement.bindLong(15, manga.lastRead)
                statement.bindLong(16, manga.category.toLong())
                statement.bindText(17, manga.source)
                // Position 18 is the WHERE id, giving 18 bindings in total: 17 SET columns plus
                // the key.
                statement.bindLong(18, id)
            }
        }
    }

    /**
     * Returns the SQL text for this instance's kind, using the same kind numbering that bind
     * switches on.
     */
    override fun createQuery(): String {
        return when (statementKind) {
            0 -> "DELETE FROM `browser_custom_sources` WHERE `id` = ?"
            1 -> "DELETE FROM `categories` WHERE `id` = ?"
            2 -> "DELETE FROM `chapters` WHERE `id` = ?"
            // UPDATE OR ABORT makes any constraint violation stop this statement with an error and
            // roll back the changes it made.
            3 -> "UPDATE OR ABORT `chapters` SET `id` = ?,`mangaId` = ?,`url` = ?,`name` = ?,`scanlator` = ?,`read` = ?,`lastPageRead` = ?,`totalPages` = ?,`dateFetch` = ?,`dateUpload` = ?,`chapterNumber` = ?,`sourceOrder` = ?,`thumbnailUrl` = ? WHERE `id` = ?"
            4 -> "DELETE FROM `library_roots` WHERE `id` = ?"
            5 -> "UPDATE OR ABORT `library_roots` SET `id` = ?,`uri` = ?,`displayName` = ?,`lastScanned` = ? WHERE `id` = ?"
            6 -> "DELETE FROM `mangas` WHERE `id` = ?"
            else -> "UPDATE OR ABORT `mangas` SET `id` = ?,`rootId` = ?,`url` = ?,`title` = ?,`artist` = ?,`author` = ?,`description` = ?,`tags` = ?,`status` = ?,`readingStatus` = ?,`score` = ?,`thumbnailUrl` = ?,`favorite` = ?,`lastUpdated` = ?,`lastRead` = ?,`category` = ?,`source` = ? WHERE `id` = ?"
        }
    }
}
