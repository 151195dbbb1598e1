/*
 * Serializable series record with nested metadata; created and lastModified stay raw strings, null
 * when the input omits them.
 */
package com.eldetia.komxreader.data.remote.komga

import kotlinx.serialization.Serializable

@Serializable
data class KomgaSeriesDto(
    val id: String,
    val name: String,
    val metadata: KomgaSeriesMetadataDto,
    val booksCount: Int,
    val created: String? = null,
    val lastModified: String? = null,
)
