/*
 * Holds one book record for kotlinx.serialization; created and lastModified default to null when
 * absent, and decoding fails if any other field is missing.
 */
package com.eldetia.komxreader.data.remote.komga

import kotlinx.serialization.Serializable

@Serializable
data class KomgaBookDto(
    val id: String,
    val seriesId: String,
    val name: String,
    val number: Float,
    val metadata: KomgaBookMetadataDto,
    val media: KomgaBookMediaDto,
    val created: String? = null,
    val lastModified: String? = null,
)
