/*
 * Named category with an ordering index; id defaults to zero and isSystem to false.
 */
package com.eldetia.komxreader.data.library.entity

data class CategoryEntity(
    val id: Long = 0,
    val name: String,
    val order: Int,
    val isSystem: Boolean = false
)
