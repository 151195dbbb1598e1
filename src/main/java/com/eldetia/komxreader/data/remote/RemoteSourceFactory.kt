package com.eldetia.komxreader.data.remote

import com.eldetia.komxreader.data.library.entity.SourceEntity
import com.eldetia.komxreader.data.remote.komga.KomgaApi
import com.eldetia.komxreader.data.remote.komga.KomgaMangaSource
import retrofit2.Retrofit
import serialization.JsonConverterFactory

object RemoteSourceFactory {
    /**
     * Retrofit needs a base URL ending in "/", so exactly one is put back after trimming.
     */
    fun createKomgaSource(sourceEntity: SourceEntity): KomgaMangaSource {
        val retrofit = Retrofit.Builder()
            .baseUrl(sourceEntity.baseUrl.removeSuffix("/") + "/")
            .addConverterFactory(JsonConverterFactory)
            .build()
        return KomgaMangaSource(sourceEntity, retrofit.create(KomgaApi::class.java))
    }
}
