/*
 * Binds one entity into an insert statement and supplies that insert's SQL for one of seven
 * tables, chosen by an integer kind fixed at construction. Room prepares the SQL from createQuery
 * and then calls bind for each entity, so each branch's positions must match the column list of
 * the matching query. Tables keyed by id wrap that id in nullif, so a zero id reaches the table as
 * NULL. Conflicts are resolved by replacing or ignoring the row rather than failing.
 */
package app.library.dao

import com.eldetia.komxreader.data.library.entity.BrowserCustomSourceEntity
import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import com.eldetia.komxreader.data.library.entity.MangaCategoryEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.eldetia.komxreader.data.library.entity.TagEntity
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Kinds 0 to 5 are browser sources, categories, manga-category links, chapters, library roots and
 * mangas; every other kind is a tag insert.
 */
internal class EntityInsertionAdapter(@JvmField val statementKind: Int) : EntityInsertAdapter<Any?>() {
    override fun bind(statement: SQLiteStatement, value: Any?) {
        when (statementKind) {
            0 -> {
                // Each branch casts the value to one entity type, so binding the wrong entity for
                // this kind throws ClassCastException.
                val source = value as BrowserCustomSourceEntity
                statement.bindLong(1, source.id)
                statement.bindText(2, source.name)
                statement.bindText(3, source.url)
            }
            1 -> {
                val category = value as CategoryEntity
                statement.bindLong(1, category.id)
                statement.bindText(2, category.name)
                // order is widened to Long for bindLong, and isSystem becomes 1 or 0.
                statement.bindLong(3, category.order.toLong())
                statement.bindLong(4, if (category.isSystem) 1L else 0L)
            }
            2 -> {
                val link = value as MangaCategoryEntity
                // The link row has no id of its own, so it binds only the two ids it joins, in the
                // same order as the query's column list.
                statement.bindLong(1, link.mangaId)
                statement.bindLong(2, link.categoryId)
            }
            3 -> {
                val chapter = value as ChapterEntity
                // Chapter inserts bind the same 13 values as the chapter update but stop there,
                // because an insert has no WHERE id to repeat.
                statement.bindLong(1, chapter.id)
                statement.bindLong(2, chapter.mangaId)
                statement.bindText(3, chapter.url)
                statement.bindText(4, chapter.name)
                val scanlator = chapter.scanlator
                // A null scanlator binds SQL NULL, and the same applies to thumbnailUrl at
                // position 13.
                if (scanlator == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, scanlator)
                }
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
            }
            4 -> {
                val root = value as LibraryRootEntity
                statement.bindLong(1, root.id)
                statement.bindText(2, root.uri)
                statement.bindText(3, root.displayName)
                statement.bindLong(4, root.lastScanned)
            }
            5 -> {
                val manga = value as MangaEntity
                statement.bindLong(1, manga.id)
                val rootId = manga.rootId
                // A manga without a rootId gets NULL in column 2 instead of a number.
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
                statement.bindLong(11, manga.score.toLong())
                val thumbnailUrl = manga.thumbnailUrl
                if (thumbnailUrl == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, thumbnailUrl)
                }
                // favorite is stored as 1 or 0, and score and category are widened to Long for
                // bindLong.
                statement.bindLong(13, if (manga.favorite) 1L else 0L)
                statement.bindLong(14, manga.lastUpdated)
                statement.bindLong(15, manga.lastRead)
                statement.bindLong(16, manga.category.toLong())
                statement.bindText(17, manga.source)
            }
            else -> {
                // Any kind above 5 reaches this branch, so it must be given a TagEntity.
                val tag = value as TagEntity
                statement.bindLong(1, tag.id)
                statement.bindText(2, tag.name)
            }
        }
    }

    /**
     * Kinds 0, 1, 3, 4 and 5 use INSERT OR REPLACE, under which a row that hits a uniqueness
     * conflict is deleted and replaced by the new one. Kind 2 and the tag kind use INSERT OR
     * IGNORE, which skips a conflicting row without raising an error.
     */
    override fun createQuery(): String {
        return when (statementKind) {
            // nullif(?, 0) sends NULL for an id of 0 and passes any other id unchanged. A source
            // with id 0 binds NULL, while id 7 binds 7 and, under OR REPLACE, replaces an existing
            // row with id 7 when id is a unique key.
            0 -> "INSERT OR REPLACE INTO `browser_custom_sources` (`id`,`name`,`url`) VALUES (nullif(?, 0),?,?)"
            1 -> "INSERT OR REPLACE INTO `categories` (`id`,`name`,`order`,`isSystem`) VALUES (nullif(?, 0),?,?,?)"
            // No nullif is used here: both columns refer to other rows, so a zero is passed
            // through unchanged.
            2 -> "INSERT OR IGNORE INTO `manga_category` (`mangaId`,`categoryId`) VALUES (?,?)"
            3 -> "INSERT OR REPLACE INTO `chapters` (`id`,`mangaId`,`url`,`name`,`scanlator`,`read`,`lastPageRead`,`totalPages`,`dateFetch`,`dateUpload`,`chapterNumber`,`sourceOrder`,`thumbnailUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
            4 -> "INSERT OR REPLACE INTO `library_roots` (`id`,`uri`,`displayName`,`lastScanned`) VALUES (nullif(?, 0),?,?,?)"
            5 -> "INSERT OR REPLACE INTO `mangas` (`id`,`rootId`,`url`,`title`,`artist`,`author`,`description`,`tags`,`status`,`readingStatus`,`score`,`thumbnailUrl`,`favorite`,`lastUpdated`,`lastRead`,`category`,`source`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            else -> "INSERT OR IGNORE INTO `tags` (`id`,`name`) VALUES (nullif(?, 0),?)"
        }
    }
}
