/*
 * Turns a Komga server's series, books and pages, fetched through KomgaApi, into library entities
 * and page URLs. Ids chain through the calls: getMangaList stores each series id in
 * MangaEntity.url, getChapterList passes it to getBooks and stores book ids in ChapterEntity.url,
 * and getPageList builds URLs from those.
 */
package com.eldetia.komxreader.data.remote.komga

import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.eldetia.komxreader.data.library.entity.SourceEntity

class KomgaMangaSource(
    private val sourceEntity: SourceEntity,
    private val api: KomgaApi,
) {
    val id: String = 0L.toString()
    val name: String? = null


    suspend fun getMangaList(): List<MangaEntity> {
        // Makes one request with size 5000 and maps only the series in its content; publisher
        // becomes author, and genres then tags are joined with commas.
        return api.getSeries(size = 5000).content.map {
            MangaEntity(
                url = it.id,
                title = it.metadata.title,
                author = it.metadata.publisher,
                description = it.metadata.summary,
                tags = (it.metadata.genres + it.metadata.tags).joinToString(","),
                status = it.metadata.status,
                thumbnailUrl = null,
                source = sourceEntity.baseUrl.removeSuffix("/"),
            )
        }
    }

    suspend fun getChapterList(manga: MangaEntity): List<ChapterEntity> {
        return api.getBooks(manga.url).map {
            // toInt drops the fraction, so book number 1.5 gets sourceOrder 1.
            ChapterEntity(
                mangaId = manga.id,
                url = it.id,
                // Fall back to the book's file name when the metadata title is blank
                name = it.metadata.title.ifBlank { it.name },
                totalPages = it.media.pagesCount,
                dateUpload = 0,
                chapterNumber = it.number,
                sourceOrder = it.number.toInt()
            )
        }
    }

    /**
     * Gives one URL per page the API returns, ending in that page's number, after trimming any
     * trailing slash from the base URL.
     */
    suspend fun getPageList(chapter: ChapterEntity): List<String> {
        return api.getBookPages(chapter.url).map {
            "${sourceEntity.baseUrl.removeSuffix("/")}/api/v1/books/${chapter.url}/pages/${it.number}"
        }
    }
}
