/*
 * Holds an item's readability and optional thumbnail uri from analysis.
 */
package app.explorer

import android.net.Uri

data class ItemAnalysis(
    val isReadable: Boolean,
    val thumbnail: Uri?
)
