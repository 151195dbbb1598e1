/*
 * Media details; decoding fails if any of the three fields is missing.
 */
package com.eldetia.komxreader.data.remote.komga

import kotlinx.serialization.Serializable

@Serializable
data class KomgaBookMediaDto(
    val status: String,
    val mediaType: String,
    val pagesCount: Int,
)
