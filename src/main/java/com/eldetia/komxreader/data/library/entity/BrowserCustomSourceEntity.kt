/*
 * Immutable record pairing an id with a name and a URL, all three required.
 */
package com.eldetia.komxreader.data.library.entity

data class BrowserCustomSourceEntity(
    val id: Long,
    val name: String,
    val url: String
)
