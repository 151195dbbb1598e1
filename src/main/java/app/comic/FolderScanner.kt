/*
 * Decides whether a document-tree folder holds manga content, emits it through a flow collector,
 * and then recurses into its subfolders. A folder qualifies if it contains an archive, a
 * ComicInfo.xml or more than two images. In a full scan it also qualifies if one of its subfolders
 * has more than two images among its direct children. LibraryScanner supplies the child listing,
 * the extension checks and the content resolver. Child scanners are created with shallow set to
 * false, so only the root of a shallow scan skips the subfolder probe.
 */
package app.comic

import android.net.Uri
import android.provider.DocumentsContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Scans a single folder (recursively) looking for manga-like content (archives, images, ComicInfo.xml).
 * Emits [MangaFolder] results via the provided [FlowCollector].
 */
internal class FolderScanner(
    private val name: String,
    private val loader: LibraryScanner,
    private val uri: Uri,
    private val shallow: Boolean
) {
    /**
     * Runs on the caller's coroutine, and each child finishes emitting before its next sibling
     * starts, so results arrive in depth-first order.
     */
    suspend fun collect(collector: FlowCollector<MangaFolder>) {
        // Skip hidden folders
        if (name.startsWith(".")) return

        val files = loader.listChildDocuments(uri)
        val subfolders = files.filter { it.isDirectory && !it.name.startsWith(".") }

        val hasMangaContent = files.any { loader.hasArchiveExtension(it.name) }
        val hasComicInfo = files.any { it.name.equals("ComicInfo.xml", ignoreCase = true) }
        // At least three image names are needed; a folder with exactly two images leaves this
        // false.
        val manyImages = files.count { loader.hasImageExtension(it.name) } > 2
        var containsMangaFolder = false
        // The probe reads only the display names of each subfolder's direct children, never deeper
        // levels, and stops at the first subfolder that qualifies.
        if (!shallow) {
            outer@ for (sub in subfolders) {
                // Any exception from this subfolder's URI building, query or cursor is swallowed,
                // and the loop moves on to the next subfolder.
                try {
                    // Builds the children URI from the subfolder's own document ID inside its
                    // tree.
                    val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                        sub.uri,
                        DocumentsContract.getDocumentId(sub.uri)
                    )
                    // A null cursor skips this subfolder without counting it.
                    val cursor = loader.context.contentResolver.query(
                        childrenUri,
                        arrayOf("_display_name"),
                        null,
                        null,
                        null
                    ) ?: continue
                    val found = cursor.use { c ->
                        val nameCol = c.getColumnIndex("_display_name")
                        var count = 0
                        var enoughImages = false
                        while (c.moveToNext()) {
                            val fname = c.getString(nameCol)
                            if (loader.hasImageExtension(fname)) {
                                // Counting stops at the third image: for 1.jpg, 2.jpg, 3.jpg, the
                                // loop breaks on 3.jpg with enoughImages true.
                                count++
                                if (count > 2) { enoughImages = true; break }
                            }
                        }
                        enoughImages
                    }
                    if (found) {
                        containsMangaFolder = true
                        break@outer
                    }
                } catch (e: Exception) {
                    // Unreadable subfolders are skipped
                }
            }
        }

        val isMangaFolder = hasMangaContent || hasComicInfo || manyImages || containsMangaFolder

        if (isMangaFolder) {
            // The emitted MangaFolder carries the unfiltered listing, including subfolders and
            // dot-named entries.
            collector.emit(MangaFolder(uri, name, files))
        }

        // A manga folder found in a full scan is not descended into; otherwise subfolders are scanned
        if (shallow || !isMangaFolder) {
            subfolders.forEach { sub ->
                FolderScanner(
                    name = sub.name,
                    loader = loader,
                    uri = sub.uri,
                    shallow = false
                ).collect(collector)
            }
        }
    }
}
