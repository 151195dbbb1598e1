/*
 * Merges several library manga into one new folder under a library root through the Storage Access
 * Framework, running as foreground work for the given worker. merge reads the manga ids, folder
 * name and root URI from the worker's input data, creates the target folder, then for each manga
 * moves its chapter files or chapter subfolders there under a title prefix and deletes the manga
 * record. A rescan of the library then registers the merged folder as an entry. Progress goes both
 * to a notification and to the worker's progress data, and the finally block cancels the
 * notification once the try block is entered.
 */
package app.ocr

import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import app.comic.LibraryScanner
import com.eldetia.komxreader.core.ai.MangaMergeWorker
import com.eldetia.komxreader.data.library.AppDatabase
import kotlinx.coroutines.flow.first
import work.LibraryDatabase

class MangaMergeCoroutine(
    private val worker: MangaMergeWorker
) {
    suspend fun merge(): Result {
        // A missing input fails at once, before the notification channel or foreground state is
        // set up.
        val mangaIds = worker.inputData.getLongArray("KEY_MANGA_IDS") ?: return Result.failure()
        val newFolderName = worker.inputData.getString("KEY_NEW_FOLDER_NAME") ?: return Result.failure()
        val libraryRootUriString = worker.inputData.getString("KEY_LIBRARY_ROOT_URI") ?: return Result.failure()
        
        MangaMergeWorker.createNotificationChannel(worker)
        // This call sits outside the try, so an exception here propagates out of merge instead of
        // becoming Result.failure.
        worker.setForeground(MangaMergeWorker.createForegroundInfo(worker))
        
        try {
            val appContext = worker.applicationContext
            val database = AppDatabase.getInstance(appContext)
            val mangaDao = database.mangaDao()
            val libraryRootDao = database.libraryRootDao()
            val chapterDao = database.chapterDao()
            val libraryDb = LibraryDatabase(mangaDao, chapterDao)
            val libraryScanner = LibraryScanner(worker.applicationContext, libraryDb, database.categoryDao(), database.tagDao())
            
            val libraryRootUri = Uri.parse(libraryRootUriString)
            val libraryRootDoc = DocumentFile.fromTreeUri(worker.applicationContext, libraryRootUri)
            if (libraryRootDoc == null || !libraryRootDoc.exists()) {
                Log.e("MangaMergeWorker", "Library root not found: $libraryRootUriString")
                return Result.failure()
            }
            
            // Ids with no stored row are dropped silently. For example, ids [4, 9, 12] where 9 no
            // longer exists leave two mangas, and the merge goes ahead with those.
            val mangas = mangaIds.asList().mapNotNull { id ->
                mangaDao.getMangaById(id)
            }
            
            if (mangas.isEmpty()) {
                Log.e("MangaMergeWorker", "No mangas found to merge")
                return Result.failure()
            }
            
            // Nothing has moved yet, so a failure here or above leaves the files and database
            // untouched.
            val targetFolder = libraryRootDoc.createDirectory(newFolderName)
            if (targetFolder == null) {
                Log.e("MangaMergeWorker", "Failed to create directory: $newFolderName")
                return Result.failure()
            }
            val targetUri = targetFolder.uri
            
            mangas.forEachIndexed { index, manga ->
                val msg = "Merging ${index + 1}/${mangas.size}: ${manga.title}"
                MangaMergeWorker.showNotification(worker, msg)
                worker.setProgress(workDataOf("KEY_PROGRESS" to msg))
                
                val mangaTitle = manga.title
                // first() takes only the current snapshot of the chapter Flow.
                val chapters = chapterDao.getChapters(manga.id).first()
                // A null here throws, and the outer catch ends the whole merge. Mangas handled
                // earlier stay moved and deleted.
                val sourceFolder = DocumentFile.fromTreeUri(worker.applicationContext, Uri.parse(manga.url))!!
                
                var moveFailed = false
                for (chapter in chapters) {
                    try {
                        val chapterUri = Uri.parse(chapter.url)
                        // A chapter whose url equals the manga url is stored as loose files in the
                        // manga folder itself.
                        val chapterSourceDoc = if (chapterUri.toString() == manga.url) {
                            sourceFolder
                        } else {
                            DocumentFile.fromTreeUri(worker.applicationContext, chapterUri)!!
                        }
                        
                        // If chapter is the SAME folder as manga (type 1 storage), we move all its children
                        // If chapter is a SUBFOLDER (type 2 storage), we move the folder itself
                        
                        if (chapterSourceDoc.uri == sourceFolder.uri) {
                            // Type 1: Moving files individually
                            for (file in chapterSourceDoc.listFiles().filter { !it.isDirectory }) {
                                // Only files directly inside the folder are moved, not
                                // subdirectories. For example, title "Bleach" and file "001.jpg"
                                // give "Bleach_001.jpg".
                                val baseName = "${mangaTitle}_${file.name}"
                                // moveDocument needs both the source parent and the target parent.
                                // It returns the moved document's new URI or null, and the rename
                                // runs only when that URI is non-null.
                                val newUri = DocumentsContract.moveDocument(
                                    worker.applicationContext.contentResolver,
                                    file.uri,
                                    chapterSourceDoc.uri,
                                    targetUri
                                )
                                newUri?.let {
                                    DocumentsContract.renameDocument(
                                        worker.applicationContext.contentResolver,
                                        it,
                                        baseName
                                    )
                                }
                            }
                        } else {
                            // Type 2: Moving the subfolder as a whole
                            val baseName = "${mangaTitle}.${chapter.name}"
                            // For example, title "Bleach" and chapter "Vol 1" give a folder named
                            // "Bleach.Vol 1".
                            val newUri = DocumentsContract.moveDocument(
                                worker.applicationContext.contentResolver,
                                chapterSourceDoc.uri,
                                sourceFolder.uri,
                                targetUri
                            )
                            newUri?.let {
                                DocumentsContract.renameDocument(
                                    worker.applicationContext.contentResolver,
                                    it,
                                    baseName
                                )
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("MangaMergeWorker", "Error moving chapter ${chapter.name}", e)
                        // One failed chapter does not stop the loop, so the remaining chapters
                        // still move.
                        moveFailed = true
                    }
                }
                
                // The manga record is deleted even if some moves failed. Only deleting the source
                // folder is skipped then, so unmoved files stay on disk.
                libraryDb.deleteManga(manga)
                if (!moveFailed) sourceFolder.delete()
            }
            
            // After moving everything, we need to update the database.
            MangaMergeWorker.showNotification(worker, "Finalizing library scan...")
            // The root whose stored uri string equals the input exactly is rescanned. When none
            // matches, every root is rescanned instead.
            val libraryRoots = libraryRootDao.getAllRoots()
            val libraryRoot = libraryRoots.find { it.uri == libraryRootUriString }
            if (libraryRoot != null) {
                libraryScanner.launchScan(libraryRoot.id, libraryRootUri)
            } else {
                libraryRoots.forEach { root ->
                    libraryScanner.launchScan(root.id, Uri.parse(root.uri))
                }
            }
            
            return Result.success()
        } catch (e: Exception) {
            Log.e("MangaMergeWorker", "Merge failed", e)
            // Moves and deletions already done before the exception are not undone.
            return Result.failure()
        } finally {
            MangaMergeWorker.getNotificationManager(worker).cancel(1003)
        }
    }
}
