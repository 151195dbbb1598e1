package com.eldetia.komxreader.data.remote.komga

import kotlinx.serialization.Serializable

/**
 * No field has a default, so each missing key fails decoding.
 */
@Serializable
data class KomgaSeriesMetadataDto(
    val title: String,
    val publisher: String,
    val summary: String,
    val genres: List<String>,
    val tags: List<String>,
    val status: String,
)
