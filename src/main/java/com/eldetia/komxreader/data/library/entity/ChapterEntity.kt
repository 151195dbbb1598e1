/*
 * One chapter tied to its manga by mangaId. Reading progress (read, lastPageRead, totalPages)
 * starts at false or zero, while dateUpload, chapterNumber and sourceOrder must always be given.
 */
package com.eldetia.komxreader.data.library.entity

data class ChapterEntity(
    val id: Long = 0,
    val mangaId: Long,
    val url: String,
    val name: String,
    val scanlator: String? = null,
    val read: Boolean = false,
    val lastPageRead: Int = 0,
    val totalPages: Int = 0,
    val dateFetch: Long = 0,
    val dateUpload: Long,
    val chapterNumber: Float,
    val sourceOrder: Int,
    val thumbnailUrl: String? = null
)
