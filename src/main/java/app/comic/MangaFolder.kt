/*
 * Pairs a folder judged to be manga content with its URI, name and listed children.
 */
package app.comic

import android.net.Uri

data class MangaFolder(
    val uri: Uri,
    val name: String,
    val children: ArrayList<FileInfo>
)
