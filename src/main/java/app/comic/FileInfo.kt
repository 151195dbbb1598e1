/*
 * Describes one document entry: URI, name, directory flag, modification time and optional MIME
 * type.
 */
package app.comic

import android.net.Uri

data class FileInfo(
    val uri: Uri,
    val name: String,
    val isDirectory: Boolean,
    val lastModified: Long,
    val mimeType: String?
)
