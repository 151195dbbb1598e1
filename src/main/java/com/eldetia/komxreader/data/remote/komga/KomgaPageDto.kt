/*
 * Serializable record of one page; width and height default to null when the input omits them.
 */
package com.eldetia.komxreader.data.remote.komga

import kotlinx.serialization.Serializable

@Serializable
data class KomgaPageDto(
    val number: Int,
    val fileName: String,
    val mediaType: String,
    val width: Int? = null,
    val height: Int? = null,
)
