/*
 * Links one manga id to one category id, and equality compares both ids.
 */
package com.eldetia.komxreader.data.library.entity

data class MangaCategoryEntity(
    val mangaId: Long,
    val categoryId: Long
)
