package com.eldetia.komxreader.data.remote

import com.eldetia.komxreader.data.library.entity.SourceEntity
import com.eldetia.komxreader.data.remote.komga.KomgaApi
import com.eldetia.komxreader.data.remote.komga.KomgaMangaSource
import okhttp3.Credentials
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import serialization.JsonConverterFactory

object RemoteSourceFactory {
    /**
     * Retrofit needs a base URL ending in "/", so exactly one is put back after trimming.
     */
    fun createKomgaSource(sourceEntity: SourceEntity): KomgaMangaSource {
        // Komga's login: HTTP Basic for a username and password, its X-API-Key header for a key.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            if (sourceEntity.username != null && sourceEntity.password != null) {
                request.header("Authorization", Credentials.basic(sourceEntity.username, sourceEntity.password))
            }
            sourceEntity.apiKey?.let { request.header("X-API-Key", it) }
            chain.proceed(request.build())
        }.build()
        val retrofit = Retrofit.Builder()
            .baseUrl(sourceEntity.baseUrl.removeSuffix("/") + "/")
            .client(client)
            .addConverterFactory(JsonConverterFactory)
            .build()
        return KomgaMangaSource(sourceEntity, retrofit.create(KomgaApi::class.java))
    }
}
