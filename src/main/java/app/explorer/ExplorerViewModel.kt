/*
 * Browses a user-picked document tree and publishes the current uri, title, item list and loading
 * flag as StateFlows. navigateTo and navigateBack cancel any running load and launch
 * openFolderJob. loadFolder lists a folder's children and sorts them folders first, then by name.
 * It publishes the list at once, using any cached analysis, and starts background analysis on the
 * IO dispatcher. analyzeItem decides for each folder, image or archive whether it holds only
 * images and which image serves as its thumbnail. It stores that in thumbCache, so a later listing
 * of the same folder shows results without waiting.
 */
package app.explorer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ExplorerViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * currentUri is set by the first navigateTo and cleared only when navigateBack resets.
     * loadFolder uses it as the tree for every child uri, so nested folders resolve against the
     * tree that was first picked.
     */
    var currentUri: Uri? = null
    /**
     * This is the folder load in progress. It is cancelled before each new one is launched, so
     * only the latest navigation keeps loading.
     */
    var loadJob: Job? = null

    /**
     * These extensions are lower case and matched as name suffixes. The archive scan depends on
     * this, because it lowercases entry names and then compares them case-sensitively.
     */
    val imageExtensions = setOf("jpg", "jpeg", "png", "webp", "gif")
    val archiveExtensions = setOf("zip", "cbz")

    internal val uriState = MutableStateFlow<Uri?>(null)
    val uriFlow: StateFlow<Uri?> = uriState.asStateFlow()

    /**
     * "File Explorer" is both the starting title and the title navigateBack restores when the
     * history runs out.
     */
    internal val titleState = MutableStateFlow<String?>("File Explorer")
    val titleFlow: StateFlow<String?> = titleState.asStateFlow()

    internal val itemsState = MutableStateFlow<List<ExplorerItem>>(emptyList())
    val itemsFlow: StateFlow<List<ExplorerItem>> = itemsState.asStateFlow()

    internal val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Each entry is a folder uri paired with its title. navigateBack treats the last entry as the
     * folder on screen and the entry before it as the one to return to.
     */
    internal val history = mutableListOf<Pair<Uri, String>>()

    /**
     * This is a concurrent map so that lookups while listing and writes from analysis can come
     * from different threads.
     */
    val thumbCache = ConcurrentHashMap<Uri, ItemAnalysis>()

    fun navigateTo(uri: Uri, title: String?) {
        // Navigating to the uri already published is ignored, so no reload is started.
        if (uriState.value == uri) return

        if (currentUri == null) {
            currentUri = uri
        }

        loadJob?.cancel()
        loadJob = viewModelScope.launch { openFolderJob(this@ExplorerViewModel, uri, title, 1) }
    }

    /**
     * The bytes of the zip's current entry are copied into the cache folder, and a file uri for
     * them is returned. A failed copy returns null.
     */
    fun cacheThumbnail(folder: ZipInputStream, uri: Uri): Uri? {
        val cacheDir = File(getApplication<Application>().cacheDir, "explorer_thumbs")
        if (!cacheDir.exists()) cacheDir.mkdirs()

        // The file name comes from the archive uri's hashCode, so each archive has at most one
        // cached thumbnail file.
        val fileName = "thumb_${uri.toString().hashCode()}.jpg"
        val outFile = File(cacheDir, fileName)

        // An existing file is reused without reading the entry, so the archive's first image is
        // copied out only once.
        if (outFile.exists()) return Uri.fromFile(outFile)

        return try {
            // copyTo stops at the end of the current zip entry, not at the end of the archive.
            outFile.outputStream().use { out ->
                folder.copyTo(out)
            }
            Uri.fromFile(outFile)
        } catch (_: Exception) {
            // The partly written file is deleted, so a later call does not mistake it for a
            // finished thumbnail.
            outFile.delete()
            null
        }
    }

    fun navigateBack() {
        // With two or more entries, the current folder is dropped and the one before it is
        // reopened under its stored title.
        if (history.size > 1) {
            history.removeAt(history.lastIndex)
            val prev = history.last()
            loadJob?.cancel()
            loadJob = viewModelScope.launch { openFolderJob(this@ExplorerViewModel, prev.first, prev.second, 0) }
        } else {
            // With one entry or none, everything returns to the starting state: no uri, no root,
            // the default title and an empty list.
            history.clear()
            uriState.value = null
            currentUri = null
            titleState.value = "File Explorer"
            itemsState.value = emptyList()
        }
    }

    // Keeps read access to the picked folder and opens it; a cancelled picker gives null.
    fun onFolderSelected(context: Context, uri: Uri?) {
        if (uri != null) {
            context.contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION,
            )
            navigateTo(uri, null)
        }
    }
}

// Lists the folder's entries sorted, publishes them and starts their analysis on the IO dispatcher.
fun loadFolder(viewModel: ExplorerViewModel, root: Uri): Unit = viewModel.run {
    val results = mutableListOf<ExplorerItem>()
    // Child uris are built against the first picked tree when one is known; otherwise root itself
    // serves as the tree.
    val effectiveRoot = currentUri ?: root
    try {
        // getDocumentId throws for a bare tree uri, which has no document part, so the tree's own
        // document id is used instead.
        val documentId = try {
            DocumentsContract.getDocumentId(root)
        } catch (e: Exception) {
            DocumentsContract.getTreeDocumentId(root)
        }

        val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(effectiveRoot, documentId)
        val projection = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
            DocumentsContract.Document.COLUMN_SIZE
        )
        // A null cursor leaves results empty, and an empty list is still published below.
        getApplication<Application>().contentResolver.query(childrenUri, projection, null, null, null)?.use {
            val idIdx = it.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
            val nameIdx = it.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
            val mimeIdx = it.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE)
            val sizeIdx = it.getColumnIndex(DocumentsContract.Document.COLUMN_SIZE)

            while (it.moveToNext()) {
                val docId = it.getString(idIdx)
                val name = it.getString(nameIdx) ?: "Unknown"
                val mimeType = it.getString(mimeIdx)
                // Size falls back to 0 when the provider has no size column.
                val size = if (sizeIdx != -1) it.getLong(sizeIdx) else 0L
                val isDirectory = DocumentsContract.Document.MIME_TYPE_DIR == mimeType
                val uri = DocumentsContract.buildDocumentUriUsingTree(effectiveRoot, docId)
                // A file is relevant only if its name ends with one of the image or archive
                // extensions, ignoring case. Directories always count as relevant.
                val isRelevant = isDirectory || (imageExtensions + archiveExtensions).any { ext ->
                    name.endsWith(ext, ignoreCase = true)
                }
                // A previous analysis of this uri is reused, giving readability and thumbnail
                // without a new scan.
                val cached = thumbCache[uri]
                // isChecking marks entries still waiting for analysis: uncached directories and
                // relevant files. Other entries show as unreadable with no thumbnail.
                results.add(
                    ExplorerItem(
                        uri = uri,
                        name = name,
                        isDirectory = isDirectory,
                        size = size,
                        isReadable = cached?.isReadable ?: false,
                        thumbnailUri = cached?.thumbnail,
                        isChecking = cached == null && (isDirectory || isRelevant)
                    )
                )
            }
        }
    } catch (e: Exception) {
        // Errors are only printed. Whatever was gathered before the failure is still sorted and
        // published.
        e.printStackTrace()
    }
    // true sorts before false in descending order, so folders come first, then names in lower
    // case. For example, file b, folder Z and A.zip give Z, A.zip, b.
    val sortedItems = results.sortedWith(
        compareByDescending<ExplorerItem> { it.isDirectory }.thenBy { it.name.lowercase() }
    )
    itemsState.value = sortedItems
    // The list is published before analysis starts, so the screen shows entries at once and their
    // analysis fills in later.
    viewModelScope.launch(Dispatchers.IO) { analyzeItemsJob(sortedItems, this@run, effectiveRoot) }
    Unit
}

/**
 * Decides whether an entry is readable and finds its thumbnail: a folder holding images only (its
 * first image), an image (drawn from its own uri), or an archive holding images only (its first
 * image copied out). The result is kept in thumbCache.
 */
fun analyzeItem(item: ExplorerItem, viewModel: ExplorerViewModel, treeUri: Uri): Pair<Uri, ItemAnalysis> {
    val itemUri = item.uri
    val contentResolver = viewModel.getApplication<Application>().contentResolver
    val result: ItemAnalysis
    // scanFailed is set only by the folder and archive scans. Image results are therefore always
    // cached.
    var scanFailed = false
    // Scans the folder or archive; the result tells whether it holds images only,
    // along with the first image found.
    if (item.isDirectory) {
        var hasImage = false
        var hasDirectory = false
        var hasOtherFile = false
        var firstImage: Uri? = null
        try {
            val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                treeUri,
                DocumentsContract.getDocumentId(itemUri)
            )
            val cursor = contentResolver.query(
                childrenUri,
                arrayOf(DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME),
                null,
                null,
                null
            )
            cursor?.use {
                val mimeIndex = it.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE)
                val idIndex = it.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
                val nameIndex = it.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
                while (it.moveToNext()) {
                    val mimeType = it.getString(mimeIndex)
                    val documentId = it.getString(idIndex)
                    // A missing display name reads as empty, so that child counts as an other
                    // file.
                    val name = it.getString(nameIndex) ?: ""
                    if (DocumentsContract.Document.MIME_TYPE_DIR == mimeType) {
                        hasDirectory = true
                    } else if (viewModel.imageExtensions.any { ext -> name.endsWith(ext, ignoreCase = true) }) {
                        hasImage = true
                        if (firstImage == null) {
                            firstImage = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId)
                        }
                    } else if (name != ".nomedia") {
                        hasOtherFile = true
                    }
                    // Once a subfolder or other file is seen, the answer is already false. The
                    // scan stops as soon as a thumbnail image is also known.
                    if ((hasDirectory || hasOtherFile) && firstImage != null) {
                        break
                    }
                }
            }
        } catch (e: Exception) {
            scanFailed = true
        }
        // This is images-only only when at least one image was seen and no directory
        // or other file was. For example, 001.jpg, 002.png and .nomedia give true plus
        // the URI of whichever image the cursor returned first. Adding a subfolder
        // gives false. A query failure gives false with no image.
        result = if (scanFailed) ItemAnalysis(false, null) else ItemAnalysis(hasImage && !hasDirectory && !hasOtherFile, firstImage)
    } else if (viewModel.imageExtensions.any { ext -> item.name.endsWith(ext, ignoreCase = true) }) {
        // An image is read as it is; the screen draws it from its own uri.
        result = ItemAnalysis(true, null)
    } else {
        // Any entry that is neither a directory nor an image is read as a zip archive.
        var hasImage = false
        var hasOtherFile = false
        var firstImage: Uri? = null
        try {
            val stream = contentResolver.openInputStream(itemUri)
            stream?.use {
                ZipInputStream(it).use { zip ->
                    var entry = zip.nextEntry
                    while (entry != null) {
                        if (!entry.isDirectory) {
                            // Names are lowercased with Locale.ROOT, so the checks below do not
                            // depend on the device language.
                            val name = entry.name.lowercase(Locale.ROOT)
                            // Mac metadata paths and .nomedia entries count as neither images nor
                            // other files. For example, 01.png plus __MACOSX/._01.png still counts
                            // as images only.
                            if (!name.contains("__macosx") &&
                                !name.contains(".ds_store") &&
                                !name.endsWith(".nomedia")
                            ) {
                                if (viewModel.imageExtensions.any { ext -> name.endsWith(ext) }) {
                                    hasImage = true
                                    if (firstImage == null) {
                                        // The first image is copied out as the thumbnail. If that
                                        // copy fails, firstImage stays null and the next image is
                                        // tried.
                                        firstImage = viewModel.cacheThumbnail(zip, itemUri)
                                    }
                                } else {
                                    hasOtherFile = true
                                }
                            }
                        }
                        // An other file already makes the result false, so once a thumbnail exists
                        // the rest of the archive is skipped.
                        if (hasOtherFile && firstImage != null) {
                            break
                        }
                        // closeEntry skips whatever part of the entry was not read, so nextEntry
                        // starts at the following entry.
                        zip.closeEntry()
                        entry = zip.nextEntry
                    }
                }
            }
        } catch (e: Exception) {
            scanFailed = true
        }
        // The archive counts as readable only if it held at least one image and no other file. A
        // failure to open or read it gives false with no thumbnail.
        result = if (scanFailed) ItemAnalysis(false, null) else ItemAnalysis(hasImage && !hasOtherFile, firstImage)
    }
    // A scan that threw part way is not cached, so a later lookup scans again.
    if (!scanFailed) viewModel.thumbCache[itemUri] = result
    // The uri is returned with the result so the caller can match it to its list entry.
    return Pair(itemUri, result)
}
