/*
 * Library root record holding a URI string, a display name and a last-scan value, every field
 * required.
 */
package com.eldetia.komxreader.data.library.entity

data class LibraryRootEntity(
    val id: Long,
    val uri: String,
    val displayName: String,
    val lastScanned: Long
)
