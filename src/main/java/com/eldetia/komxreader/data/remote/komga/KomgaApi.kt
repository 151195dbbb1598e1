package com.eldetia.komxreader.data.remote.komga

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are relative, so they resolve under the base URL's own path.
 */
interface KomgaApi {
    @GET("api/v1/series")
    suspend fun getSeries(@Query("size") size: Int): KomgaPageResponse

    /**
     * Decodes a bare JSON array of books.
     */
    @GET("api/v1/series/{seriesId}/books")
    suspend fun getBooks(@Path("seriesId") seriesId: String): List<KomgaBookDto>

    @GET("api/v1/books/{bookId}/pages")
    suspend fun getBookPages(@Path("bookId") bookId: String): List<KomgaPageDto>
}
