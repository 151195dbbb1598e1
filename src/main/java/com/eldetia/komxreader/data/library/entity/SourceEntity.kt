/*
 * Source described by name, type and base URL, with optional username, password and API key.
 */
package com.eldetia.komxreader.data.library.entity

data class SourceEntity(
    val id: Long,
    val name: String,
    val type: String,
    val baseUrl: String,
    val username: String?,
    val password: String?,
    val apiKey: String?
)
