/*
 * Imports a document tree picked by the user into the library database: each direct subfolder
 * becomes a manga row, and the image folders or zip/cbz archives below it become chapter rows.
 * launchScan and scanManga list a folder with listChildDocuments, wrap the listing in a
 * MangaFolder and pass it to importManga. importManga reads ComicInfo.xml, picks a cover, inserts
 * or updates the manga, links it to the system Local category and finishes in syncChapters.
 * syncChapters gets its candidates from collectImageFolders and matches them to stored chapters by
 * url and by name. writeComicInfo, countArchivePages and deleteItems work on rows that a scan
 * stored earlier.
 */
package app.comic

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Xml
import androidx.documentfile.provider.DocumentFile
import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import com.eldetia.komxreader.data.library.entity.MangaCategoryEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.eldetia.komxreader.data.library.entity.TagEntity
import app.library.dao.MangaCategoryDao
import app.library.dao.TagDao
import work.LibraryDatabase
import app.media2.ZipArchive
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlSerializer

class LibraryScanner @JvmOverloads constructor(
    val context: Context,
    private val database: LibraryDatabase,
    private val categoryDao: MangaCategoryDao,
    private val tagDao: TagDao? = null
) {
    /**
     * These are matched against the lowercased text after the last dot, so entries here must stay
     * lowercase and have no dot.
     */
    private val imageExtensions = setOf("jpg", "jpeg", "png", "webp", "gif", "avif", "heif", "jxl")
    private val archiveExtensions = setOf("zip", "cbz")

    /**
     * For example, "001.Webp" gives "webp" and matches, and "scan.tar.gz" gives "gz" and does not.
     * A name with no dot gives the empty default, which matches nothing.
     */
    fun hasImageExtension(name: String): Boolean =
        name.substringAfterLast('.', "").lowercase() in imageExtensions

    /**
     * Unlike hasImageExtension, this checks the whole suffix including the dot, ignoring case, so
     * "Vol1.CBZ" matches but a file named just "cbz" does not.
     */
    fun hasArchiveExtension(name: String): Boolean =
        archiveExtensions.any { name.endsWith(".$it", ignoreCase = true) }

    /**
     * Counts every zip entry whose name has an image extension, including entries in nested paths
     * inside the archive. Any exception is swallowed and the count reached so far is returned, so
     * an unreadable archive gives 0 or a partial count. A null descriptor also gives 0.
     */
    fun countArchivePages(uri: Uri): Int {
        var count = 0
        try {
            context.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                ZipArchive(pfd).use { archive ->
                    archive.forEach { entry -> if (hasImageExtension(entry.name)) count++ }
                }
            }
        } catch (_: Exception) {}
        return count
    }

    /**
     * Reuses a category only when both the name and the system flag match, so a user category also
     * named Local is left alone. Only the first emission of the categories flow is read, and a new
     * category's id is taken from the value saveCategory returns.
     */
    private suspend fun getOrCreateCategoryId(name: String): Long {
        val allCats = categoryDao.getCategories().first()
        val existing = allCats.find { it.name == name && it.isSystem }
        if (existing != null) return existing.id

        val newCat = CategoryEntity(
            name = name,
            order = 0,
            isSystem = true,
        )
        return categoryDao.saveCategory(newCat)
    }

    internal suspend fun importManga(sourceId: Long?, folder: MangaFolder, position: Int, total: Int, catId: Long) {
        // The folder's uri string is the lookup key for a stored manga and becomes the url of a
        // new row.
        val url = folder.uri.toString()
        val existing = database.mangaDao.getMangaByUrl(url)
        val children = folder.children
        // This is the newest modification time among the direct children only, or 0 for an empty
        // folder. For example, children modified at 1000 and 5000 give 5000, and a stored row with
        // lastUpdated of 5000 or more then skips the metadata and cover work.
        val latestPageUpdated = children.maxOfOrNull { it.lastModified } ?: 0L

        // Nothing changed on disk since the last import: only refresh the chapter list.
        if (existing != null && existing.lastUpdated >= latestPageUpdated) {
            // Chapters are still matched on this path, so an added or deleted chapter is picked up
            // even when metadata is not read again.
            syncChapters(existing.id, folder)
            return
        }

        // Try reading metadata from ComicInfo.xml first.
        val comicInfo = children.firstOrNull { it.name.equals("ComicInfo.xml", ignoreCase = true) }
        // Stays null when there is no ComicInfo.xml, when its stream cannot be opened, or when
        // parsing throws. It is assigned only after the whole document has been read, and every
        // metadata field then falls back below.
        var metadata: ComicMetadata? = null

        if (comicInfo != null) {
            try {
                context.contentResolver.openInputStream(comicInfo.uri)?.use { input ->
                    val parser = Xml.newPullParser()
                    parser.setInput(input, null)

                    var title: String? = null
                    var writer: String? = null
                    var penciller: String? = null
                    var summary: String? = null
                    var genre: String? = null
                    var status: String? = null

                    // Walks every event up to END_DOCUMENT. Each recognised element, wherever it
                    // sits in the tree, sets its variable from nextText, so a repeated element
                    // keeps the last value and unknown elements are skipped.
                    var eventType = parser.eventType
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            when (parser.name) {
                                "Title" -> title = parser.nextText()
                                "Writer" -> writer = parser.nextText()
                                "Penciller" -> penciller = parser.nextText()
                                "Summary" -> summary = parser.nextText()
                                "Genre" -> genre = parser.nextText()
                                "Status" -> status = parser.nextText()
                            }
                        }
                        eventType = parser.next()
                    }

                    metadata = ComicMetadata(
                        title = title,
                        author = writer,
                        artist = penciller,
                        description = summary,
                        genre = genre,
                        status = status
                    )
                }
            } catch (_: Exception) {}
        }

        // Find cover image.
        val coverNames = setOf("cover", "thumbnail", "folder", "poster")
        var currentCbzCoverUri: Uri? = null
        // Cover choice, where the first hit wins. First comes a file with an image extension whose
        // name before the last dot is cover, thumbnail, folder or poster in any case, e.g.
        // "Cover.PNG". Otherwise the first image file in listing order is used, and that order is
        // not sorted here.
        val coverEntry = children.firstOrNull { f ->
            !f.isDirectory && f.name.substringBeforeLast('.', f.name).lowercase() in coverNames && hasImageExtension(f.name)
        }
        if (coverEntry != null) {
            currentCbzCoverUri = coverEntry.uri
        } else {
            val firstImage = children.firstOrNull { !it.isDirectory && hasImageExtension(it.name) }
            if (firstImage != null) {
                currentCbzCoverUri = firstImage.uri
            }
        }

        // Fall back to the first chapter folder or cbz/zip if no cover image found yet
        if (currentCbzCoverUri == null) {
            // Subfolders count here alongside archives. Sorting is plain string order, so "Ch 10"
            // comes before "Ch 2".
            val cbzFiles = children.filter { it.isDirectory || hasArchiveExtension(it.name) }
            val firstArchive = cbzFiles.sortedWith(compareBy<FileInfo> { it.name }).firstOrNull()
            if (firstArchive != null) {
                val archiveUri = firstArchive.uri
                if (firstArchive.isDirectory) {
                    // Only this folder's direct children are checked, and the first image by name
                    // is used without extracting anything.
                    val firstImageInDir = listChildDocuments(archiveUri).filter { hasImageExtension(it.name) }
                        .sortedWith(compareBy<FileInfo> { it.name }).firstOrNull()
                    if (firstImageInDir != null) {
                        currentCbzCoverUri = firstImageInDir.uri
                    }
                } else if (hasArchiveExtension(firstArchive.name)) {
                    // Archive covers are extracted once into the app cache, under a name built
                    // from the archive uri's hashCode. An existing file is used as it is, so the
                    // archive is opened only the first time. The .jpg suffix is fixed whatever the
                    // image format is.
                    val coverDir = File(context.cacheDir, "covers")
                    if (!coverDir.exists()) coverDir.mkdirs()
                    val coverFile = File(coverDir, "cover_${archiveUri.toString().hashCode()}.jpg")
                    if (coverFile.exists()) {
                        currentCbzCoverUri = Uri.fromFile(coverFile)
                    } else {
                        try {
                            context.contentResolver.openFileDescriptor(archiveUri, "r")?.use { pfd ->
                                ZipArchive(pfd).use { archive ->
                                    val imageNames = mutableListOf<String>()
                                    archive.forEach { entry -> if (hasImageExtension(entry.name)) imageNames.add(entry.name) }
                                    // Entry names are sorted as strings, so the first image by
                                    // full path inside the archive is the one copied.
                                    val firstImageEntry = imageNames.sorted().firstOrNull()
                                    if (firstImageEntry != null) {
                                        archive.get(firstImageEntry)?.use { entryStream ->
                                            FileOutputStream(coverFile).use { out ->
                                                entryStream.copyTo(out)
                                            }
                                        }
                                    }
                                }
                            }
                            // The uri is set only if the copy created the file; any exception
                            // leaves the cover null.
                            if (coverFile.exists()) {
                                currentCbzCoverUri = Uri.fromFile(coverFile)
                            }
                        } catch (_: Exception) {}
                    }
                }
            }
        }

        val mangaAuthor = metadata?.author
        val mangaArtist = metadata?.artist
        val mangaDesc = metadata?.description
        val mangaGenre = metadata?.genre
        val mangaStatus = metadata?.status
        val mangaThumb = currentCbzCoverUri?.toString()

        // For example, "Action, , Drama" becomes Action and Drama, and each name goes to tagDao as
        // a TagEntity with id 0. The manga row keeps the unsplit string in tags.
        val genres = mangaGenre?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
        genres.forEach { tag ->
            tagDao?.insert(TagEntity(0L, tag))
        }

        // An existing row keeps each stored field that the metadata leaves null, but its rootId is
        // replaced by sourceId. lastUpdated is set so that the next scan of an unchanged folder
        // takes the short path above.
        val calculatedId = if (existing != null) {
            val updated = existing.copy(
                rootId = sourceId,
                title = metadata?.title ?: existing.title,
                artist = mangaArtist ?: existing.artist,
                author = mangaAuthor ?: existing.author,
                description = mangaDesc ?: existing.description,
                tags = mangaGenre ?: existing.tags,
                status = mangaStatus ?: existing.status,
                thumbnailUrl = mangaThumb ?: existing.thumbnailUrl,
                lastUpdated = latestPageUpdated
            )
            database.mangaDao.updateManga(updated)
            existing.id
        } else {
            // A new row takes its title from the folder name when ComicInfo.xml has none. Its
            // source value Local is what writeComicInfo checks before writing back.
            val mangaData = MangaEntity(
                rootId = sourceId,
                url = url,
                title = metadata?.title ?: folder.name,
                artist = mangaArtist,
                author = mangaAuthor,
                description = mangaDesc,
                tags = mangaGenre,
                status = mangaStatus,
                thumbnailUrl = mangaThumb,
                lastUpdated = latestPageUpdated,
                source = "Local"
            )
            // The value insertManga returns is used as the manga id for the category link and the
            // chapters.
            database.mangaDao.insertManga(mangaData)
        }

        // The link to catId is written on every full import, not only when the manga is new.
        categoryDao.assignMangaToCategories(listOf(MangaCategoryEntity(mangaId = calculatedId, categoryId = catId)))

        syncChapters(calculatedId, folder)
    }

    internal fun writeTag(serializer: XmlSerializer, tag: String, value: String) {
        // Blank values produce no element at all.
        if (value.isBlank()) return
        serializer.startTag(null, tag)
        serializer.text(value)
        serializer.endTag(null, tag)
    }

    /**
     * Writes the manga's fields into the ComicInfo.xml of its folder, creating the file if needed.
     */
    suspend fun writeComicInfo(manga: MangaEntity) = withContext(Dispatchers.IO) {
        // Runs only for manga whose source is Local. The url is treated as the tree uri of the
        // manga folder, and the method returns quietly when no DocumentFile or file can be
        // obtained.
        if (manga.source == "Local") {
            try {
                val uri = Uri.parse(manga.url)
                val df = DocumentFile.fromTreeUri(context, uri) ?: return@withContext
                // An existing ComicInfo.xml in the folder is reused before a new one is created.
                val df2 = df.findFile("ComicInfo.xml") ?: df.createFile("text/xml", "ComicInfo.xml")
                if (df2 == null) return@withContext

                // Mode "wt" truncates the file, so any elements it held that are not written below
                // are lost.
                context.contentResolver.openOutputStream(df2.uri, "wt")?.use { os ->
                    val serializer = Xml.newSerializer()
                    serializer.setOutput(os, "UTF-8")
                    serializer.startDocument("UTF-8", true)
                    serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true)
                    serializer.startTag(null, "ComicInfo")
                    serializer.attribute(null, "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance")
                    serializer.attribute(null, "xmlns:xsd", "http://www.w3.org/2001/XMLSchema")

                    // Title is always offered and is written unless blank. Each nullable field is
                    // skipped when null, so the file holds only the six elements importManga reads
                    // back.
                    writeTag(serializer, "Title", manga.title)
                    manga.author?.let { writeTag(serializer, "Writer", it) }
                    manga.artist?.let { writeTag(serializer, "Penciller", it) }
                    manga.description?.let { writeTag(serializer, "Summary", it) }
                    manga.tags?.let { writeTag(serializer, "Genre", it) }
                    manga.status?.let { writeTag(serializer, "Status", it) }
                    serializer.endTag(null, "ComicInfo")
                    serializer.endDocument()
                }
            } catch (e: Exception) {
                // A failure is only logged, and the caller gets no signal.
                android.util.Log.e("LibraryScanner", "Error writing ComicInfo.xml", e)
            }
        }
    }

    /**
     * The form app.comic.ChapterLoadTask's case 0 calls, with a category name (nothing in the app
     * constructs that task): declared only.
     */
    fun countArchivePages(category: String): Any = app.library.ui.notReached()

    /**
     * Counts a chapter's pages: the images in its archive, or the image files directly in its
     * folder.
     */
    suspend fun countArchivePages(chapter: ChapterEntity): Int = withContext(Dispatchers.IO) {
        // The url comes from the chapter row. Any exception while listing or reading makes the
        // count 0.
        val uri = Uri.parse(chapter.url)
        try {
            // The scanner names an archive chapter after its file, so the name tells an archive
            // from a folder.
            if (hasArchiveExtension(chapter.name)) {
                countArchivePages(uri)
            } else {
                // A folder chapter counts only its direct image files; subfolders are not
                // searched.
                listChildDocuments(uri).count { !it.isDirectory && hasImageExtension(it.name) }
            }
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Only direct subfolders of the picked tree become manga; files at the top level are ignored.
     * Folders are imported one after another, each stored under the library root [rootId] and
     * linked to the system Local category.
     */
    suspend fun launchScan(rootId: Long, uri: Uri) {
        // The system Local category is found or created once, then folders are imported one at a
        // time. An exception from one import ends the scan for the folders after it.
        withContext(Dispatchers.IO) {
            val categoryId = getOrCreateCategoryId("Local")
            val mangaFolders = listChildDocuments(uri).filter { it.isDirectory }
            mangaFolders.forEachIndexed { index, dir ->
                importManga(rootId, MangaFolder(dir.uri, dir.name, listChildDocuments(dir.uri)), index, mangaFolders.size, categoryId)
            }
        }
    }

    /** Imports a manga's folder again, as launchScan does for each folder of its library root. */
    suspend fun scanManga(manga: MangaEntity) = withContext(Dispatchers.IO) {
        val uri = Uri.parse(manga.url)
        // The display name falls back to the stored title. It becomes the chapter name when the
        // folder holds only loose images.
        val name = DocumentFile.fromTreeUri(context, uri)?.name ?: manga.title
        // The same update rule as in launchScan applies, so a folder with no newer direct child
        // only has its chapters synced.
        importManga(manga.rootId, MangaFolder(uri, name, listChildDocuments(uri)), 0, 1, getOrCreateCategoryId("Local"))
    }

    /**
     * Matches stored chapters against what is on disk in three steps: work out the valid urls and
     * names, delete rows matching neither, then update or insert for each candidate. It lists
     * subfolders again through collectImageFolders and does not switch dispatchers itself.
     */
    suspend fun syncChapters(mangaId: Long, folder: MangaFolder) {
        val children = folder.children
        // Candidates are sorted by name as strings, and that order becomes sourceOrder for new
        // rows.
        val candidateChapters = collectImageFolders(0, children).sortedWith(compareBy<FileInfo> { it.name })

        // Images lying directly in the manga folder form a single chapter.
        val hasLooseImages = children.any { !it.isDirectory && hasImageExtension(it.name) }
        // Loose images count only when no chapter folder or archive was found. If both exist, the
        // loose images get no chapter, and an earlier loose-images row is removed unless its name
        // still matches a candidate.
        val validUrls = if (candidateChapters.isEmpty() && hasLooseImages) {
            setOf(folder.uri.toString())
        } else {
            candidateChapters.map { it.uri.toString() }.toSet()
        }
        val validNames = if (candidateChapters.isEmpty()) {
            if (hasLooseImages) setOf(folder.name) else emptySet()
        } else {
            candidateChapters.map { it.name }.toSet()
        }

        val existingChapters = database.chapterDao.getChapters(mangaId).first()
        val chaptersByName = existingChapters.associateBy { it.name }
        val chaptersByUrl = existingChapters.associateBy { it.url }
        val claimedUrls = mutableSetOf<String>()
        val existingUrls = existingChapters.map { it.url }.toSet()

        // A row is deleted only when both its url and its name are gone. For example, a stored
        // chapter "Ch 1" at url A whose folder now shows up at url B with the same name survives
        // here, and is moved to B below.
        val removedChapters = existingChapters.filter { it.url !in validUrls && it.name !in validNames }
        if (removedChapters.isNotEmpty()) {
            database.deleteChapters(removedChapters)
        }

        val chaptersToInsert = mutableListOf<ChapterEntity>()

        if (candidateChapters.isEmpty()) {
            if (hasLooseImages) {
                val url = folder.uri.toString()
                val matchingByName = chaptersByName[folder.name]
                if (matchingByName != null) {
                    if (matchingByName.url != url) {
                        database.chapterDao.updateChapter(matchingByName.copy(url = url))
                    }
                } else if (url !in existingUrls) {
                    chaptersToInsert.add(
                        ChapterEntity(
                            mangaId = mangaId,
                            url = url,
                            name = folder.name,
                            dateUpload = System.currentTimeMillis(),
                            chapterNumber = 1.0f,
                            sourceOrder = 0
                        )
                    )
                }
            }
        } else {
            for ((index, candidate) in candidateChapters.withIndex()) {
                val url = candidate.uri.toString()
                // Looks up by url first. Failing that, it looks up by name, but only takes a row
                // whose url is no longer valid and has not been claimed by an earlier candidate,
                // so two candidates with the same name cannot both take one row. claimedUrls.add
                // returns false for a url already taken.
                val matchingByName = chaptersByUrl[url] ?: chaptersByName[candidate.name]
                    ?.takeIf { it.url !in validUrls && claimedUrls.add(it.url) }

                if (matchingByName != null) {
                    // The row is rewritten when it has moved or when the candidate is newer than
                    // its stored dateUpload. A lastModified of 0 keeps the stored date.
                    if (matchingByName.url != url || candidate.lastModified > matchingByName.dateUpload) {
                        val dateUpload = candidate.lastModified.takeIf { it > 0L } ?: matchingByName.dateUpload
                        database.chapterDao.updateChapter(matchingByName.copy(url = url, dateUpload = dateUpload))
                    }
                } else if (url !in existingUrls) {
                    // A missing modification time of 0 falls back to the current time.
                    val dateUpload = candidate.lastModified.takeIf { it > 0L } ?: System.currentTimeMillis()
                    // Prefer an explicit "chapter N" marker, then any number in the name.
                    val chapterNumber = Regex("(?i)(?:chapter|ch|ch\\.)\\s*(\\d+(\\.\\d+)?)").find(candidate.name)
                        ?.groupValues?.get(1)?.toFloatOrNull()
                        ?: Regex("(\\d+(\\.\\d+)?)").find(candidate.name)?.value?.toFloatOrNull()
                        ?: -1.0f
                    // Examples with the patterns above: "Vol 2 Chapter 12.5" gives 12.5 and "Ch.5"
                    // gives 5. "Vol 2 - 12" gives 2, because the fallback takes the first number,
                    // and "Extra" gives -1.
                    chaptersToInsert.add(
                        ChapterEntity(
                            mangaId = mangaId,
                            url = url,
                            name = candidate.name,
                            dateUpload = dateUpload,
                            chapterNumber = chapterNumber,
                            sourceOrder = index
                        )
                    )
                }
            }
        }

        // Inserts run one by one, after all updates, each through insertChapter.
        if (chaptersToInsert.isNotEmpty()) {
            chaptersToInsert.forEach { database.chapterDao.insertChapter(it) }
        }
    }

    /**
     * Queries the provider for the direct children of the document that parentUri points to in its
     * tree. Each child's uri is built under the same tree, so collectImageFolders can pass it back
     * in to list deeper levels. Directories are recognised by the directory MIME type, and
     * lastModified is 0 when the column is missing. If anything throws, it falls back to a
     * DocumentFile listing, where mime is null and a missing name becomes an empty string.
     */
    fun listChildDocuments(parentUri: Uri): ArrayList<FileInfo> {
        val results = ArrayList<FileInfo>()
        try {
            val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                parentUri,
                DocumentsContract.getDocumentId(parentUri)
            )
            val projection = arrayOf(
                DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                DocumentsContract.Document.COLUMN_MIME_TYPE,
                DocumentsContract.Document.COLUMN_LAST_MODIFIED
            )
            context.contentResolver.query(childrenUri, projection, null, null, null)?.use { cursor ->
                val docIdIdx = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
                val nameIdx = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
                val mimeIdx = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE)
                val modifiedIdx = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED)
                while (cursor.moveToNext()) {
                    val docId = cursor.getString(docIdIdx)
                    val name = cursor.getString(nameIdx)
                    val mime = cursor.getString(mimeIdx)
                    val lastModified = if (modifiedIdx != -1) cursor.getLong(modifiedIdx) else 0L
                    val isDir = mime == DocumentsContract.Document.MIME_TYPE_DIR
                    val uri = DocumentsContract.buildDocumentUriUsingTree(parentUri, docId)
                    results.add(FileInfo(uri, name, isDir, lastModified, mime))
                }
            }
        } catch (e: Exception) {
            val doc = DocumentFile.fromTreeUri(context, parentUri)
            doc?.listFiles()?.forEach { child ->
                results.add(FileInfo(child.uri, child.name ?: "", child.isDirectory, child.lastModified(), null))
            }
        }
        return results
    }

    /**
     * Deletes the chapters with these ids: a local chapter's file or folder (not the manga's own
     * folder, which is the chapter of loose images), then the rows. A file that cannot be deleted
     * is left where it is.
     */
    suspend fun deleteItems(chapterIds: Set<Long>) = withContext(Dispatchers.IO) {
        // Ids with no stored row are dropped by mapNotNull. Comparing against the manga's url is
        // what keeps the loose-images folder on disk, and non-content urls are never touched on
        // disk. Rows for all found chapters are deleted in one call after the file attempts,
        // including those whose delete failed.
        val chapters = chapterIds.mapNotNull { database.chapterDao.getChapter(it) }
        for (chapter in chapters) {
            val uri = Uri.parse(chapter.url)
            if (uri.scheme == "content" && chapter.url != database.mangaDao.getMangaById(chapter.mangaId)?.url) {
                try {
                    DocumentsContract.deleteDocument(context.contentResolver, uri)
                } catch (e: Exception) {
                    android.util.Log.e("LibraryScanner", "Error deleting ${chapter.url}", e)
                }
            }
        }
        database.deleteChapters(chapters)
    }

    suspend fun saveManga(manga: MangaEntity) {
        withContext(Dispatchers.IO) {
            // Inserts the row as given; the id it returns is discarded.
            database.mangaDao.insertManga(manga)
        }
    }

    /**
     * Archives at each level count as chapters; a folder holding at least one image becomes a
     * chapter and is not searched further, otherwise it is descended into. Starting at depth 0,
     * chapter folders and archives are found down to three levels below the manga folder.
     */
    fun collectImageFolders(depth: Int, children: ArrayList<FileInfo>): List<FileInfo> {
        if (depth > DEPTH_LIMIT) return emptyList()
        val result = ArrayList<FileInfo>()
        // Archives are taken at every level that is searched. Archives inside a folder that
        // already holds images are not looked at.
        val archives = children.filter { hasArchiveExtension(it.name) }
        result.addAll(archives)
        val subdirs = children.filter { it.isDirectory }
        for (dir in subdirs) {
            val grandChildren = listChildDocuments(dir.uri)
            // A folder qualifies as soon as any direct child has an image extension. Its
            // subfolders are then not searched, even if it has some.
            if (grandChildren.isNotEmpty() && grandChildren.any { hasImageExtension(it.name) }) {
                result.add(dir)
            } else {
                val subDirResults = collectImageFolders(depth + 1, grandChildren)
                result.addAll(subDirResults)
            }
        }
        return result
    }

    companion object {
        /**
         * collectImageFolders stops when depth is greater than this. With 2, it runs at depths 0,
         * 1 and 2 and returns an empty list at 3.
         */
        private const val DEPTH_LIMIT = 2

        /**
         * The explicit-continuation forms of getOrCreateCategoryId and importManga that
         * app.ads.coroutine.CoroutineBody's case 23 calls (nothing in the app constructs it):
         * declared only.
         */
        fun resolveSourceId(scanner: LibraryScanner, name: String, continuation: Any?): Any? = app.library.ui.notReached()

        fun importManga(
            scanner: LibraryScanner, sourceId: Long?, folder: MangaFolder?, position: Int, total: Int, catId: Long,
            continuation: Any?,
        ): Any? = app.library.ui.notReached()
    }
}
