package app.library.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.eldetia.komxreader.data.library.entity.BrowserCustomSourceEntity
import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import com.eldetia.komxreader.data.library.entity.MangaCategoryEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.eldetia.komxreader.data.library.entity.TagEntity
import kotlinx.coroutines.flow.Flow

// The DAO implementations, in the form Room generates them, over the adapters and query blocks of
// this package.

@Suppress("UNCHECKED_CAST")
class MangaDao_Impl(@JvmField val database: RoomDatabase) : MangaDao {
    private val insertAdapter = EntityInsertionAdapter(5)
    private val deleteAdapter = EntityDeleteOrUpdateAdapter(6)
    private val updateAdapter = EntityDeleteOrUpdateAdapter(7)

    override suspend fun getMangasByTag(tag: String): List<MangaEntity> = performSuspending(database, true, false) {
        query(it, "SELECT * FROM mangas WHERE tags LIKE '%' || ? || '%'", tag)
    }

    override suspend fun getMangaByUrl(url: String): MangaEntity? = performSuspending(database, true, false) {
        query(it, "SELECT * FROM mangas WHERE url = ?", url).firstOrNull()
    }

    override suspend fun getMangaById(id: Long): MangaEntity? =
        performSuspending(database, true, false, MangaCategoryQuery(id, 6)) as MangaEntity?

    override fun observeById(id: Long): Flow<MangaEntity?> =
        createFlow(database, false, arrayOf("mangas"), MangaCategoryQuery(id, 7)) as Flow<MangaEntity?>

    override fun observeLibrary(): Flow<List<MangaEntity>> = createFlow(database, false, arrayOf("chapters", "mangas")) {
        val stmt = it.prepare("\n        SELECT m.*, \n        (SELECT COUNT(*) FROM chapters WHERE mangaId = m.id) as chapterCount,\n        (SELECT COUNT(*) FROM chapters WHERE mangaId = m.id AND read = 0) as unreadCount,\n        (SELECT COUNT(*) FROM chapters WHERE mangaId = m.id AND (lower(name) LIKE '%colorized%' OR lower(url) LIKE '%colorized%')) as colorizedCount\n        FROM mangas m \n        ORDER BY title\n    ")
        try {
            val result = mutableListOf<MangaEntity>()
            while (stmt.step()) result.add(readManga(stmt))
            result
        } finally {
            stmt.close()
        }
    }

    override suspend fun insertManga(manga: MangaEntity): Long = performSuspending(database, false, true) {
        insertAdapter.insertAndReturnId(it, manga)
    }

    override suspend fun updateManga(manga: MangaEntity) {
        performSuspending(database, false, true) { updateAdapter.handle(it, manga) }
    }

    override suspend fun deleteManga(manga: MangaEntity) {
        performSuspending(database, false, true) { deleteAdapter.handle(it, manga) }
    }

    override suspend fun deleteTag(name: String) {
        performSuspending(database, false, true) { execute(it, "DELETE FROM tags WHERE name = ?", name) }
    }

    override suspend fun updateMangaTags(mangaId: Long, tags: String?) {
        performSuspending(database, false, true) { execute(it, "UPDATE mangas SET tags = ? WHERE id = ?", tags, mangaId) }
    }

    private fun query(connection: SQLiteConnection, sql: String, arg: String): List<MangaEntity> {
        val stmt = connection.prepare(sql)
        try {
            stmt.bindText(1, arg)
            val result = mutableListOf<MangaEntity>()
            while (stmt.step()) result.add(readManga(stmt))
            return result
        } finally {
            stmt.close()
        }
    }

    private fun readManga(stmt: SQLiteStatement): MangaEntity {
        fun text(name: String) = getColumnIndexOrThrow(stmt, name).let { if (stmt.isNull(it)) null else stmt.getText(it) }
        fun long(name: String) = stmt.getLong(getColumnIndexOrThrow(stmt, name))
        return MangaEntity(
            long("id"), if (text("rootId") == null) null else long("rootId"), text("url")!!, text("title")!!,
            text("artist"), text("author"), text("description"), text("tags"), text("status"), text("readingStatus"),
            long("score").toInt(), text("thumbnailUrl"), long("favorite").toInt() != 0, long("lastUpdated"),
            long("lastRead"), long("category").toInt(), text("source")!!,
        )
    }
}

@Suppress("UNCHECKED_CAST")
class ChapterDao_Impl(@JvmField val database: RoomDatabase) : ChapterDao {
    private val insertAdapter = EntityInsertionAdapter(3)
    private val deleteAdapter = EntityDeleteOrUpdateAdapter(2)
    private val updateAdapter = EntityDeleteOrUpdateAdapter(3)

    override suspend fun insertChapter(chapter: ChapterEntity) {
        performSuspending(database, false, true) { insertAdapter.insert(it, chapter) }
    }

    override suspend fun updateChapter(chapter: ChapterEntity) {
        performSuspending(database, false, true) { updateAdapter.handle(it, chapter) }
    }

    override suspend fun getChapter(id: Long): ChapterEntity? =
        performSuspending(database, true, false, MangaCategoryQuery(id, 3)) as ChapterEntity?

    override fun getChapters(mangaId: Long): Flow<List<ChapterEntity>> =
        createFlow(database, false, arrayOf("chapters"), MangaCategoryQuery(mangaId, 4)) as Flow<List<ChapterEntity>>

    override fun getChapterById(id: Long): Flow<ChapterEntity?> =
        createFlow(database, false, arrayOf("chapters"), MangaCategoryQuery(id, 5)) as Flow<ChapterEntity?>

    override suspend fun deleteChapters(chapters: List<ChapterEntity>) {
        performSuspending(database, false, true) { deleteAdapter.handleMultiple(it, chapters) }
    }

    override suspend fun getAllUncolorizedChapters(): List<ChapterEntity> = performSuspending(database, true, false) {
        val stmt = it.prepare("SELECT * FROM chapters WHERE lower(name) NOT LIKE '%colorized%' AND lower(url) NOT LIKE '%colorized%'")
        try {
            fun text(name: String) = getColumnIndexOrThrow(stmt, name).let { i -> if (stmt.isNull(i)) null else stmt.getText(i) }
            fun long(name: String) = stmt.getLong(getColumnIndexOrThrow(stmt, name))
            val result = mutableListOf<ChapterEntity>()
            while (stmt.step()) {
                result.add(ChapterEntity(long("id"), long("mangaId"), text("url")!!, text("name")!!, text("scanlator"),
                    long("read") != 0L, long("lastPageRead").toInt(), long("totalPages").toInt(), long("dateFetch"),
                    long("dateUpload"), stmt.getDouble(getColumnIndexOrThrow(stmt, "chapterNumber")).toFloat(),
                    long("sourceOrder").toInt(), text("thumbnailUrl")))
            }
            result
        } finally {
            stmt.close()
        }
    }
}

@Suppress("UNCHECKED_CAST")
class MangaCategoryDao_Impl(@JvmField val database: RoomDatabase) : MangaCategoryDao {
    @JvmField internal val categoryCache = EntityInsertionAdapter(1)
    @JvmField internal val categoryAccess = EntityDeleteOrUpdateAdapter(1)
    private val linkAdapter = EntityInsertionAdapter(2)

    override suspend fun saveCategory(category: CategoryEntity): Long =
        performSuspending(database, false, true, CategoryDaoCall(this, category, 0)) as Long

    override fun getCategories(): Flow<List<CategoryEntity>> = createFlow(database, false, arrayOf("categories")) {
        val stmt = it.prepare("SELECT * FROM categories ORDER BY `order` ASC")
        try {
            val result = mutableListOf<CategoryEntity>()
            while (stmt.step()) {
                result.add(CategoryEntity(stmt.getLong(getColumnIndexOrThrow(stmt, "id")), stmt.getText(getColumnIndexOrThrow(stmt, "name")),
                    stmt.getLong(getColumnIndexOrThrow(stmt, "order")).toInt(), stmt.getLong(getColumnIndexOrThrow(stmt, "isSystem")) != 0L))
            }
            result
        } finally {
            stmt.close()
        }
    }

    override suspend fun deleteCategory(category: CategoryEntity) {
        performSuspending(database, false, true, CategoryDaoCall(this, category, 1))
    }

    override suspend fun updateCategory(category: CategoryEntity) {
        performSuspending(database, false, true) {
            execute(it, "UPDATE OR ABORT `categories` SET `id` = ?,`name` = ?,`order` = ?,`isSystem` = ? WHERE `id` = ?",
                category.id, category.name, category.order.toLong(), if (category.isSystem) 1L else 0L, category.id)
        }
    }

    override suspend fun replaceCategory(category: CategoryEntity) {
        performInTransactionSuspending(database) { super.replaceCategory(category) }
    }

    override suspend fun deleteMangaCategoriesByManga(mangaIds: List<Long>) {
        performSuspending(database, false, true) {
            execute(it, "DELETE FROM manga_category WHERE mangaId IN (" + mangaIds.joinToString(",") { "?" } + ")", *mangaIds.toTypedArray())
        }
    }

    override suspend fun deleteMangaCategoriesByCategory(categoryId: Long) {
        performSuspending(database, false, true, MangaCategoryQuery(categoryId, 0))
    }

    override suspend fun getCategoriesForManga(mangaId: Long): List<Long> =
        performSuspending(database, true, false, MangaCategoryQuery(mangaId, 1)) as List<Long>

    override fun getMangaInCategory(categoryId: Long): Flow<List<MangaEntity>> =
        createFlow(database, false, arrayOf("chapters", "mangas", "manga_category"), MangaCategoryQuery(categoryId, 2)) as Flow<List<MangaEntity>>

    override suspend fun replaceMangaCategories(mangaIds: List<Long>, categoryIds: List<Long>) {
        performInTransactionSuspending(database) { super.replaceMangaCategories(mangaIds, categoryIds) }
    }

    override suspend fun assignMangaToCategories(mangaCategories: List<MangaCategoryEntity>) {
        performSuspending(database, false, true) { linkAdapter.insert(it, mangaCategories) }
    }
}

class LibraryRootDao_Impl(@JvmField val database: RoomDatabase) : LibraryRootDao {
    private val insertAdapter = EntityInsertionAdapter(4)
    private val deleteAdapter = EntityDeleteOrUpdateAdapter(4)
    private val updateAdapter = EntityDeleteOrUpdateAdapter(5)

    override suspend fun insertRoot(root: LibraryRootEntity): Long = performSuspending(database, false, true) {
        insertAdapter.insertAndReturnId(it, root)
    }

    override suspend fun updateRoot(root: LibraryRootEntity) {
        performSuspending(database, false, true) { updateAdapter.handle(it, root) }
    }

    override suspend fun deleteRoot(root: LibraryRootEntity) {
        performSuspending(database, false, true) { deleteAdapter.handle(it, root) }
    }

    override suspend fun getAllRoots(): List<LibraryRootEntity> = performSuspending(database, true, false) { readRoots(it) }

    override fun getAllFlow(): Flow<List<LibraryRootEntity>> = createFlow(database, false, arrayOf("library_roots")) { readRoots(it) }

    private fun readRoots(connection: SQLiteConnection): List<LibraryRootEntity> {
        val stmt = connection.prepare("SELECT * FROM library_roots")
        try {
            val result = mutableListOf<LibraryRootEntity>()
            while (stmt.step()) {
                result.add(LibraryRootEntity(stmt.getLong(getColumnIndexOrThrow(stmt, "id")), stmt.getText(getColumnIndexOrThrow(stmt, "uri")),
                    stmt.getText(getColumnIndexOrThrow(stmt, "displayName")), stmt.getLong(getColumnIndexOrThrow(stmt, "lastScanned"))))
            }
            return result
        } finally {
            stmt.close()
        }
    }
}

class TagDao_Impl(@JvmField val database: RoomDatabase) : TagDao {
    private val insertAdapter = EntityInsertionAdapter(6)

    override suspend fun insert(tag: TagEntity) {
        performSuspending(database, false, true) { insertAdapter.insert(it, tag) }
    }

    override fun observeAll(): Flow<List<TagEntity>> = createFlow(database, false, arrayOf("tags")) {
        val stmt = it.prepare("SELECT * FROM tags ORDER BY name ASC")
        try {
            val result = mutableListOf<TagEntity>()
            while (stmt.step()) {
                result.add(TagEntity(stmt.getLong(getColumnIndexOrThrow(stmt, "id")), stmt.getText(getColumnIndexOrThrow(stmt, "name"))))
            }
            result
        } finally {
            stmt.close()
        }
    }
}

@Suppress("UNCHECKED_CAST")
class CustomSourceDao_Impl(@JvmField val database: RoomDatabase) : CustomSourceDao {
    @JvmField internal val insertAdapter = EntityInsertionAdapter(0)
    @JvmField internal val deleteAdapter = EntityDeleteOrUpdateAdapter(0)

    override suspend fun insert(source: BrowserCustomSourceEntity) {
        performSuspending(database, false, true, EntityConnectionAction(this, source, 0) as (SQLiteConnection) -> Any?)
    }

    override suspend fun delete(source: BrowserCustomSourceEntity) {
        performSuspending(database, false, true, EntityConnectionAction(this, source, 1) as (SQLiteConnection) -> Any?)
    }
}

class LibraryScreen_Impl(@JvmField val database: RoomDatabase) : LibraryScreen

/** Runs one statement that returns no rows, binding each argument by its type. */
private fun execute(connection: SQLiteConnection, sql: String, vararg args: Any?) {
    val stmt = connection.prepare(sql)
    try {
        args.forEachIndexed { i, arg ->
            when (arg) {
                null -> stmt.bindNull(i + 1)
                is Long -> stmt.bindLong(i + 1, arg)
                else -> stmt.bindText(i + 1, arg.toString())
            }
        }
        stmt.step()
    } finally {
        stmt.close()
    }
}
