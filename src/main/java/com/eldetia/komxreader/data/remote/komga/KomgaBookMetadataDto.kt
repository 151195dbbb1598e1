/*
 * Holds a Komga book's metadata decoded by kotlinx.serialization; releaseDate and authors may be
 * absent.
 */
package com.eldetia.komxreader.data.remote.komga

import kotlinx.serialization.Serializable

@Serializable
data class KomgaBookMetadataDto(
    val title: String,
    val summary: String,
    val number: String,
    val releaseDate: String? = null,
    val authors: List<KomgaAuthorDto> = emptyList(),
)
