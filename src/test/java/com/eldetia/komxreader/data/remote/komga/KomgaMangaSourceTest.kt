package com.eldetia.komxreader.data.remote.komga

import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.eldetia.komxreader.data.library.entity.SourceEntity
import com.eldetia.komxreader.data.remote.RemoteSourceFactory
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import okhttp3.Credentials
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.HttpException

class KomgaMangaSourceTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val base = server.url("/komga/").toString()
    private val source = RemoteSourceFactory.createKomgaSource(SourceEntity(1, "Komga", "komga", base, null, null, null))

    @After
    fun stop() = server.shutdown()

    private fun serve(json: String) = server.enqueue(MockResponse().setBody(json))

    private fun series(id: String, title: String, genres: String, tags: String) =
        """{"id":"$id","name":"$id","booksCount":1,"metadata":{"title":"$title","publisher":"Pub $id",
        "summary":"","genres":[$genres],"tags":[$tags],"status":"ONGOING"}}"""

    private fun book(id: String, title: String, number: Float, withMedia: Boolean = true) =
        """{"id":"$id","seriesId":"s1","name":"$id.cbz","number":$number,"metadata":{"title":"$title","summary":"",
        "number":"$number"}${if (withMedia) ""","media":{"status":"READY","mediaType":"image","pagesCount":2}""" else ""}}"""

    @Test
    fun listsSeriesBooksAndPages() = runBlocking {
        serve("""{"content":[${series("s1", "One", "\"Action\"", "\"drama\",\"x\"")},${series("s2", "Two", "", "")}]}""")
        val manga = source.getMangaList()
        assertEquals(listOf("One", "Two"), manga.map { it.title })
        assertEquals(listOf("Pub s1", "Pub s2"), manga.map { it.author })
        assertEquals(listOf("Action,drama,x", ""), manga.map { it.tags })
        assertEquals("/komga/api/v1/series?size=5000", server.takeRequest().path)

        serve("[${book("b1", "First", 1f)},${book("b2", " ", 1.5f)}]")
        val chapters = source.getChapterList(manga[0])
        assertEquals(listOf("First", "b2.cbz"), chapters.map { it.name })
        assertEquals(listOf(1f, 1.5f), chapters.map { it.chapterNumber })
        assertEquals(listOf(1, 1), chapters.map { it.sourceOrder })
        assertEquals("/komga/api/v1/series/s1/books", server.takeRequest().path)

        serve("""[{"number":1,"fileName":"1.jpg","mediaType":"image/jpeg"},{"number":2,"fileName":"2.jpg","mediaType":"image/jpeg"}]""")
        val pages = source.getPageList(chapters[0])
        assertEquals(listOf("${base}api/v1/books/b1/pages/1", "${base}api/v1/books/b1/pages/2"), pages)
        assertEquals("/komga/api/v1/books/b1/pages", server.takeRequest().path)
    }

    @Test
    fun sendsTheSourcesLoginOrKey() = runBlocking {
        // The server answers 401 unless Basic credentials or the API key come.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.getHeader("Authorization") == Credentials.basic("ann", "secret") || request.getHeader("X-API-Key") == "k1")
                    MockResponse().setBody("""{"content":[${series("s1", "One", "", "")}]}""")
                else MockResponse().setResponseCode(401)
        }
        assertThrows(HttpException::class.java) { runBlocking { source.getMangaList() } }
        for (entity in listOf(SourceEntity(1, "Komga", "komga", base, "ann", "secret", null), SourceEntity(1, "Komga", "komga", base, null, null, "k1")))
            assertEquals(listOf("One"), RemoteSourceFactory.createKomgaSource(entity).getMangaList().map { it.title })
    }

    @Test
    fun aBookWithoutMediaFailsDecoding() {
        serve("[${book("b1", "First", 1f, withMedia = false)}]")
        val manga = MangaEntity(url = "s1", title = "One", author = null, tags = null, thumbnailUrl = null, source = base)
        assertThrows(SerializationException::class.java) { runBlocking { source.getChapterList(manga) } }
    }
}
