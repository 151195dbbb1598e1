/*
 * Immutable data-class value describing one entry, with an optional thumbnail URI.
 */
package app.explorer

import android.net.Uri

data class ExplorerItem(
    val uri: Uri,
    val name: String,
    val isDirectory: Boolean,
    val size: Long,
    val isReadable: Boolean,
    val thumbnailUri: Uri?,
    val isChecking: Boolean
)
