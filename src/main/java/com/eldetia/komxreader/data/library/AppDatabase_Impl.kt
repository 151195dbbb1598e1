/*
 * Supplies the concrete database. Each accessor returns an object built on first use by a lazy
 * ChapterType initializer bound to this database, then cast to the expected interface. Opening
 * goes through the LibraryDatabaseDelegate returned from f. e registers eight table names with an
 * InvalidationTracker so that changes to those tables can notify observers. The remaining
 * overrides return fixed values: a class map whose lists are all empty, an empty set and an empty
 * list.
 */
package com.eldetia.komxreader.data.library

import app.library.dao.AppServices
import app.library.dao.ChapterDao
import app.library.dao.CustomSourceDao
import app.library.dao.LibraryRootDao
import app.library.dao.LibraryScreen
import app.library.dao.MangaCategoryDao
import app.library.dao.MangaDao
import app.library.dao.TagDao
import app.library.schema.ChapterType
import app.library.schema.LibraryDatabaseDelegate
import androidx.room.RoomOpenDelegateMarker as e_2
import androidx.sqlite.SQLiteConnection
import androidx.room.InvalidationTracker
import kotlin.reflect.KClass

class AppDatabase_Impl : AppDatabase() {
    /**
     * Kotlin's lazy with only an initializer runs in synchronized mode, so each holder is built
     * once even if first calls race. Every holder passes this database and its own distinct
     * integer to ChapterType.
     */
    private val mangaDaoHolder by lazy(ChapterType(this, 0))
    private val libraryRootDaoHolder by lazy(ChapterType(this, 1))
    private val chapterDaoHolder by lazy(ChapterType(this, 2))
    private val categoryDaoHolder by lazy(ChapterType(this, 3))

    private val tagDaoHolder by lazy(ChapterType(this, 6))

    private val sourceDaoHolder by lazy(ChapterType(this, 4))
    private val browserCustomSourceDaoHolder by lazy(ChapterType(this, 5))

    /**
     * The checked cast throws ClassCastException at call time if the lazy initializer produced an
     * object of another type.
     */
    override fun mangaDao(): MangaDao = mangaDaoHolder as MangaDao
    override fun libraryRootDao(): LibraryRootDao = libraryRootDaoHolder as LibraryRootDao
    override fun chapterDao(): ChapterDao = chapterDaoHolder as ChapterDao
    override fun categoryDao(): MangaCategoryDao = categoryDaoHolder as MangaCategoryDao
    override fun tagDao(): TagDao = tagDaoHolder as TagDao
    override fun sourceDao(): LibraryScreen = sourceDaoHolder as LibraryScreen
    override fun browserCustomSourceDao(): CustomSourceDao = browserCustomSourceDaoHolder as CustomSourceDao

    /** The open delegate starts the invalidation tracker on each new connection. */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    override fun f(): e_2 =
        LibraryDatabaseDelegate(this)

    override fun e(): InvalidationTracker {
        // Both maps stay empty, so no shadow tables or views are mapped onto the eight base tables
        // named below.
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "mangas",
            "chapters",
            "categories",
            "manga_category",
            "tags",
            "sources",
            "browser_custom_sources",
            "library_roots",
        )
    }

    /**
     * Seven classes are listed, and each one maps to an empty list.
     */
    override fun n(): MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf(
        MangaDao::class to listOf(),
        ChapterDao::class to listOf(),
        MangaCategoryDao::class to listOf(),
        TagDao::class to listOf(),
        AppServices::class to listOf(),
        CustomSourceDao::class to listOf(),
        LibraryScreen::class to listOf(),
    )

    override fun l(): Set<KClass<*>> = mutableSetOf()

    /**
     * The specs argument is ignored, and a new empty list is returned on every call.
     */
    override fun d(
        autoMigrateSpecs: LinkedHashMap<*, *>
    ): List<Any> = mutableListOf()
}
