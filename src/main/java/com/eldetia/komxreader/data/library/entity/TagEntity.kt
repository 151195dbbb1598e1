/*
 * Tag holding a single name, with id defaulting to zero when none is given.
 */
package com.eldetia.komxreader.data.library.entity

data class TagEntity(
    val id: Long = 0,
    val name: String
)
