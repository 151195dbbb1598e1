/*
 * Serializable wrapper whose content field carries a list of series records.
 */
package com.eldetia.komxreader.data.remote.komga

import kotlinx.serialization.Serializable

@Serializable
data class KomgaPageResponse(
    val content: List<KomgaSeriesDto>,
)
