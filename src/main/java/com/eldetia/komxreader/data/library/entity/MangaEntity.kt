/*
 * One manga's metadata and user state. Only url, title, author, tags, thumbnailUrl and source lack
 * defaults. readingStatus starts as "Plan to Read", score and category start at zero, and rootId
 * starts null.
 */
package com.eldetia.komxreader.data.library.entity

data class MangaEntity(
    val id: Long = 0,
    val rootId: Long? = null,
    val url: String,
    val title: String,
    val artist: String? = null,
    val author: String?,
    val description: String? = null,
    val tags: String?,
    val status: String? = null,
    val readingStatus: String? = "Plan to Read",
    val score: Int = 0,
    val thumbnailUrl: String?,
    val favorite: Boolean = false,
    val lastUpdated: Long = 0,
    val lastRead: Long = 0,
    val category: Int = 0,
    val source: String
)
