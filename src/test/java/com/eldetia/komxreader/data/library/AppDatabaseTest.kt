package com.eldetia.komxreader.data.library

import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.eldetia.komxreader.data.library.entity.TagEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    @After
    fun close() {
        db.close()
        AppDatabase.instance = null
    }

    private suspend fun addManga(rootId: Long?, title: String, tags: String?) = db.mangaDao().insertManga(
        MangaEntity(rootId = rootId, url = "content://comics/$title", title = title, author = null, tags = tags, thumbnailUrl = null, source = "local"),
    )

    private suspend fun addChapter(mangaId: Long, name: String, number: Float) = db.chapterDao().insertChapter(
        ChapterEntity(mangaId = mangaId, url = "content://comics/$name", name = name, dateUpload = 0, chapterNumber = number, sourceOrder = 0),
    )

    @Test
    fun storesALibraryAndReadsItBackThroughTheAppsQueries() = runBlocking {
        val rootId = db.libraryRootDao().insertRoot(LibraryRootEntity(0, "content://comics", "Comics", 0))
        val oneId = addManga(rootId, "One", "action,drama")
        addManga(rootId, "Two", "comedy")
        addChapter(oneId, "Chapter 1", 1f)
        addChapter(oneId, "Chapter 2", 2f)
        db.categoryDao().saveCategory(CategoryEntity(name = "Local", order = 0, isSystem = true))
        db.categoryDao().replaceMangaCategories(listOf(oneId), listOf(1L))
        db.tagDao().insert(TagEntity(name = "drama"))
        db.tagDao().insert(TagEntity(name = "action"))
        db.tagDao().insert(TagEntity(name = "drama"))

        assertEquals("One", db.mangaDao().getMangaByUrl("content://comics/One")?.title)
        assertEquals(listOf("Two"), db.mangaDao().getMangasByTag("comedy").map { it.title })
        assertEquals(listOf("One"), db.categoryDao().getMangaInCategory(1L).first().map { it.title })
        assertEquals(listOf("Chapter 2", "Chapter 1"), db.chapterDao().getChapters(oneId).first().map { it.name })
        assertEquals(listOf("action", "drama"), db.tagDao().observeAll().first().map { it.name })
    }

    @Test
    fun replacingCategoriesDropsTheOldLinksAndDeletingARootCascades() = runBlocking {
        val rootId = db.libraryRootDao().insertRoot(LibraryRootEntity(0, "content://comics", "Comics", 0))
        val mangaId = addManga(rootId, "One", null)
        addChapter(mangaId, "Chapter 1", 1f)
        db.categoryDao().saveCategory(CategoryEntity(name = "Local", order = 0))
        db.categoryDao().saveCategory(CategoryEntity(name = "Read later", order = 1))
        db.categoryDao().replaceMangaCategories(listOf(mangaId), listOf(1L, 2L))
        db.categoryDao().replaceMangaCategories(listOf(mangaId), listOf(2L))
        assertEquals(listOf(2L), db.categoryDao().getCategoriesForManga(mangaId))

        db.libraryRootDao().deleteRoot(LibraryRootEntity(rootId, "content://comics", "Comics", 0))
        assertNull(db.mangaDao().getMangaById(mangaId))
        assertEquals(emptyList<ChapterEntity>(), db.chapterDao().getChapters(mangaId).first())
        assertEquals(emptyList<Long>(), db.categoryDao().getCategoriesForManga(mangaId))
    }

    @Test
    fun replacingASystemCategoryKeepsItsLinks() = runBlocking {
        val mangaId = addManga(null, "One", null)
        db.categoryDao().saveCategory(CategoryEntity(name = "Local", order = 0, isSystem = true))
        db.categoryDao().replaceMangaCategories(listOf(mangaId), listOf(1L))
        db.categoryDao().replaceCategory(CategoryEntity(id = 1, name = "Renamed", order = 0, isSystem = true))
        assertEquals(listOf(1L), db.categoryDao().getCategoriesForManga(mangaId))
        db.categoryDao().replaceCategory(CategoryEntity(id = 1, name = "Renamed", order = 0, isSystem = false))
        assertEquals(emptyList<Long>(), db.categoryDao().getCategoriesForManga(mangaId))
    }
}
